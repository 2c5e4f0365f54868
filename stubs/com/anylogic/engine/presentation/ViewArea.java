// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** A named area of an agent's presentation. */
public class ViewArea {
	private final String title;
	private final double x, y, width, height;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.title = title;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
