// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

/** A shape of a presentation; nothing is drawn here. */
public abstract class Shape implements LevelElement {
}
