// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A level of an agent's presentation: it keeps its elements; nothing is drawn. */
public class Level {
	private final String name;
	private final List<LevelElement> elements = new ArrayList<>();

	/**
	 * Only the name is kept here, while AnyLogic's Level also keeps its draw mode, z and
	 * visibility.
	 */
	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean active) {
		this.name = name;
	}

	public void addAll(LevelElement[] elements) {
		this.elements.addAll(Arrays.asList(elements));
	}

	/** Nothing to prepare, since nothing is drawn. */
	public void initialize() {
	}
}
