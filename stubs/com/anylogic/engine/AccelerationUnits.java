// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

public enum AccelerationUnits {
	MPS_SQ(1.0);

	private final double metersPerSecondSquared;

	AccelerationUnits(double metersPerSecondSquared) {
		this.metersPerSecondSquared = metersPerSecondSquared;
	}

	/** Converts a value in these units to meters per second squared */
	public double toSI(double value) {
		return value * metersPerSecondSquared;
	}

	/** Converts a value in meters per second squared to these units */
	public double fromSI(double value) {
		return value / metersPerSecondSquared;
	}
}
