// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** Configures the runs of a model for a host that runs them and collects their outputs. */
public interface IRunConfiguration<T extends Agent> {
	void setupEngine(Engine engine);

	T createRootAgent(Engine engine);

	void setupRootParameters(T root, boolean callOnChangeActions, IRunValueAccessor parameterSource);

	void getOutputValues(T root, IRunOutputsConsumer outputsConsumer);
}
