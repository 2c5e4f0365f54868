// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

/** The group of an agent's model element icons; it keeps its descriptors and children. */
public class ShapeModelElementsGroup extends ShapeGroup {
	private ModelElementDescriptor[] descriptors;
	private double iconX, iconY;

	public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors, Object[] children) {
		super(owner, 0, true, 0, 0, 0, 0, children);
		this.descriptors = descriptors;
	}

	public void initialize_xjal(ModelElementDescriptor[] descriptors, boolean publicPresentation, boolean embedded, Object[] children) {
		this.descriptors = descriptors;
		for (Object child : children) {
			add(child);
		}
	}

	public void setIconOffsets(double x, double y) {
		iconX = x;
		iconY = y;
	}
}
