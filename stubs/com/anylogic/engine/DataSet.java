// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

/** The (x, y) samples of a chart item, in the order they were added. */
public class DataSet {
	private final List<double[]> samples = new ArrayList<>();

	public void add(double x, double y) {
		samples.add(new double[] {x, y});
	}

	public int size() {
		return samples.size();
	}

	public double getX(int index) {
		return samples.get(index)[0];
	}

	public double getY(int index) {
		return samples.get(index)[1];
	}
}
