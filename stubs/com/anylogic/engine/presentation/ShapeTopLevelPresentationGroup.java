// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

/** The top group of a presentation; subtypes add their levels to it when they are created. */
public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Object owner, boolean visible, double x, double y, double z, double rotation, Object... children) {
		super(owner, 0, visible, x, y, z, rotation, children);
	}

	public void initialize_xjal(boolean publicPresentation, boolean embedded, Object[] children) {
		for (Object child : children) {
			add(child);
		}
	}
}
