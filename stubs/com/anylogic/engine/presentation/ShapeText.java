// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

/** A text shape; it keeps its text, and nothing is drawn. */
public class ShapeText extends Shape {
	private final String text;

	public ShapeText(int drawMode, boolean visible, double x, double y, double z, double rotation, Color color, String text,
			Font font, int alignment) {
		this.text = text;
	}
}
