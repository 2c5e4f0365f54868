// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** Marks generated or internal members; it has no effect here. */
public @interface AnyLogicInternalCodegenAPI {
}
