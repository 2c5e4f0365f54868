// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

public enum SpeedUnits {
	MPS(1.0), KPH(1 / 3.6);

	private final double metersPerSecond;

	SpeedUnits(double metersPerSecond) {
		this.metersPerSecond = metersPerSecond;
	}

	/** Converts a value in these units to meters per second */
	public double toSI(double value) {
		return value * metersPerSecond;
	}

	/** Converts a value in meters per second to these units */
	public double fromSI(double value) {
		return value / metersPerSecond;
	}
}
