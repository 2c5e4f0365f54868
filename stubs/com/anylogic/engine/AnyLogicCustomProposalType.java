// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** Names the unit of a value for an editor's code completion; it has no effect here. */
public @interface AnyLogicCustomProposalType {
	Label value();

	enum Label { MPS, MPS_SQ }
}
