// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

/** A part of a road network. */
public abstract class AbstractRoadMarkup {
}
