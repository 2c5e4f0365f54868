// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** Takes the named outputs of a run. */
public interface IRunOutputsConsumer {
	void storeOutput(String name, Object value);
}
