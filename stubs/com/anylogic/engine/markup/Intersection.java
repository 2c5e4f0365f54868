// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

import java.util.Arrays;
import java.util.List;

/** An intersection: it joins the end of each of its roads to the start of each other one. */
public class Intersection extends AbstractRoadMarkup {
	private final List<Road> roads;

	public Intersection(Road... roads) {
		this.roads = Arrays.asList(roads);
	}

	public boolean joins(Road road) {
		return roads.contains(road);
	}
}
