// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.gui;

/** The program that shows an experiment to its user. */
public interface IExperimentHost {
	void setSpeed(double speed);

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);

	void openWebSite(String url);

	void launch();
}
