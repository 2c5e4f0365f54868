// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

/** A 3D camera; it keeps its place and angles, and nothing is drawn. */
public class Camera3D implements LevelElement {
	private final double x, y, z, rotationX, rotationZ;

	public Camera3D(double x, double y, double z, double rotationX, double rotationZ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotationX = rotationX;
		this.rotationZ = rotationZ;
	}
}
