// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import com.anylogic.engine.gui.IExperimentHost;

/**
 * A simulation experiment: run() makes the engine, has the experiment set it up and create the
 * root agent, starts the root and runs to the stop time; the experiment is told when it finishes.
 */
public abstract class ExperimentSimulation<ROOT extends Agent> extends Utilities {
	private String name;
	private String[] commandLineArguments;
	private IExperimentHost host;
	private Engine engine;

	public static void prepareBeforeExperimentStart_xjal(Class<?> experimentClass) {
		// nothing to prepare: the stand-in loads no resources
	}

	public void setCommandLineArguments_xjal(String[] args) {
		commandLineArguments = args;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IExperimentHost getExperimentHost() {
		return host;
	}

	/** Called by the host that this experiment runs under. */
	public void setExperimentHost(IExperimentHost host) {
		this.host = host;
	}

	public Engine getEngine() {
		return engine;
	}

	/** Handles a click on a shape of the experiment; the base handles none. */
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}

	public abstract ROOT createRoot(Engine engine);

	public abstract void setupRootParameters(ROOT root, boolean callOnChangeActions);

	public void setupEngine(Engine engine) {
	}

	public void initDefaultRandomNumberGenerator(Engine engine) {
	}

	public void setup(IExperimentHost host) {
	}

	public void onEngineFinished() {
	}

	/** Called at the end of the experiment's lifetime. */
	public void onDestroy_xjal() {
	}

	/** Makes and sets up the engine and the root agent, then runs the model to the stop time. */
	public void run() {
		engine = new Engine();
		engine.experiment = this;
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		ROOT root = createRoot(engine);
		setupRootParameters(root, false);
		engine.start(root);
		engine.run();
	}

	/** Ends the experiment. */
	public void close() {
		onDestroy_xjal();
	}
}
