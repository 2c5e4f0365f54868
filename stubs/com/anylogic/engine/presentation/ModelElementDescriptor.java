// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

/** Describes a model element shown in an agent's icon. */
public class ModelElementDescriptor {
}
