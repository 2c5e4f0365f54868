// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

/** An element that a level can hold. */
public interface LevelElement {
}
