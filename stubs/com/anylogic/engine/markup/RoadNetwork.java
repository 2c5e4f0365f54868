// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

import java.util.Arrays;
import java.util.List;

/** The roads and intersections of a model. */
public class RoadNetwork {
	private final List<AbstractRoadMarkup> parts;

	public RoadNetwork(AbstractRoadMarkup... parts) {
		this.parts = Arrays.asList(parts);
	}

	/** Returns the intersection that joins the end of one road to the start of the other, or null. */
	public Intersection getIntersection(Road from, Road to) {
		for (AbstractRoadMarkup part : parts) {
			if (part instanceof Intersection intersection && intersection.joins(from) && intersection.joins(to)) {
				return intersection;
			}
		}
		return null;
	}
}
