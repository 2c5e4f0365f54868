// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.gui;

import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;

import java.text.SimpleDateFormat;

/**
 * A console host: it keeps its settings, and launch() prints where the experiment stands. No window
 * or browser is opened here.
 */
public class ExperimentHost implements IExperimentHost {
	private final ExperimentSimulation<?> experiment;
	private double speed = 1;
	private boolean zoomAndPanningEnabled = true;
	private boolean developerPanelEnabled;
	private boolean developerPanelVisibleOnStart;

	public ExperimentHost(ExperimentSimulation<?> experiment) {
		this.experiment = experiment;
		experiment.setExperimentHost(this);
	}

	/**
	 * These settings are only kept here and change nothing, while AnyLogic's host applies speed,
	 * zooming and the developer panel to its window.
	 */
	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	public void setDeveloperPanelEnabled(boolean enabled) {
		developerPanelEnabled = enabled;
	}

	public void setDeveloperPanelVisibleOnStart(boolean visible) {
		developerPanelVisibleOnStart = visible;
	}

	/** Prints the address, since no browser is opened here. */
	public void openWebSite(String url) {
		System.out.println("Open web site: " + url);
	}

	/** Prints the experiment's name, the engine's state, the model time and the model date. */
	public void launch() {
		Engine engine = experiment.getEngine();
		System.out.println(experiment.getName() + ": engine " + engine.getState() + " at model time " + engine.time()
			+ ", model date " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(engine.date()));
	}
}
