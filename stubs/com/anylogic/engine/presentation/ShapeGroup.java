// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A group of shapes: it keeps its children in order. */
public class ShapeGroup extends Shape {
	private final List<Object> children = new ArrayList<>();

	public ShapeGroup(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation, Object... children) {
		this.children.addAll(Arrays.asList(children));
	}

	public Object get(int index) {
		return children.get(index);
	}

	public int size() {
		return children.size();
	}

	public void clear() {
		children.clear();
	}

	public void add(Object child) {
		children.add(child);
	}
}
