// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

/** An image shape; it keeps the names of its files, which are not read, and nothing is drawn. */
public class ShapeImage extends Shape {
	private final String[] files;

	public ShapeImage(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation,
			double width, double height, String packagePrefix, String[] files) {
		this.files = files;
	}

	/** Called when the image is clicked; returns whether the click is consumed. */
	public boolean onClick(double clickx, double clicky) {
		return false;
	}
}
