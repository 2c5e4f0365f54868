// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.elements;

/** Describes a model element for the editor. */
public interface IElementDescriptor {
}
