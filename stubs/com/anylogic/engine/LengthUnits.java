// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

public enum LengthUnits {
	METER(1.0), CENTIMETER(0.01);

	private final double meters;

	LengthUnits(double meters) {
		this.meters = meters;
	}

	/** Converts a value in these units to meters */
	public double toSI(double value) {
		return value * meters;
	}

	/** Converts a value in meters to these units */
	public double fromSI(double value) {
		return value / meters;
	}
}
