// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

/** A straight one-way road from its start point to its end point, in meters, with some lanes. */
public class Road extends AbstractRoadMarkup {
	private final double startX, startY, endX, endY;
	private final int laneCount;

	public Road(double startX, double startY, double endX, double endY, int laneCount) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.laneCount = laneCount;
	}

	/** Returns the length in meters. */
	public double getLength() {
		return Math.hypot(endX - startX, endY - startY);
	}

	public int getLaneCount() {
		return laneCount;
	}

	/** Returns the x of the point the given number of meters from the start. */
	public double getX(double offset) {
		return startX + (endX - startX) * offset / getLength();
	}

	/** Returns the y of the point the given number of meters from the start. */
	public double getY(double offset) {
		return startY + (endY - startY) * offset / getLength();
	}

	/** Returns the straight crossing from the end of this road to the start of the next one. */
	public Road crossingTo(Road next) {
		return new Road(endX, endY, next.startX, next.startY, Math.max(laneCount, next.laneCount));
	}
}
