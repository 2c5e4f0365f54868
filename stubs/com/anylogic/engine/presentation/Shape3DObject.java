// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Pair;

import java.awt.Color;

/** A 3D object shape; it keeps the name of its file, which is not read, and nothing is drawn. */
public class Shape3DObject extends Shape {
	private final String file;

	public Shape3DObject(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation, double scale,
			boolean autoScale, String packagePrefix, String file, int axisOrder, int lighting, boolean castShadows,
			double boxX, double boxY, double boxWidth, double boxHeight, Long id, Pair<String, Color>[] customColors) {
		this.file = packagePrefix + file;
	}
}
