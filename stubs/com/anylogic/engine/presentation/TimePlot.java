// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.DataSet;

/** A chart of values over model time: it keeps its items' data sets; nothing is drawn. */
public class TimePlot extends Shape {
	private final DataSet[] items;

	public TimePlot(DataSet... items) {
		this.items = items;
	}

	/** Returns the data set of the item with the given index. */
	public DataSet get(int index) {
		return items[index];
	}
}
