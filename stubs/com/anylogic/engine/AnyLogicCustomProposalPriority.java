// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** Ranks an element in an editor's code completion; it has no effect here. */
public @interface AnyLogicCustomProposalPriority {
	Type type();

	enum Type { STATIC_ELEMENT }
}
