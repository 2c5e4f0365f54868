// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import java.awt.Color;

/** A rectangle shape; it keeps its size, and nothing is drawn. */
public class ShapeRectangle extends Shape {
	private final double width, height;

	public ShapeRectangle(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor,
			Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
		this.width = width;
		this.height = height;
	}
}
