// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** The source of a run's parameter values; the model has no parameters to read from it. */
public interface IRunValueAccessor {
}
