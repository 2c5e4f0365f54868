/*
 * Configures a simulation run of the Main root agent. setupEngine sets numeric tolerances, the
 * solvers for differential, algebraic and mixed equations, LIFO ordering of simultaneous events,
 * and a run length of 3600 seconds. createRootAgent builds Main with no owner, and getOutputValues
 * copies the first item of each of Main's four plots into the outputs consumer under label keys.
 * setup configures the experiment window: run speed, zoom and panning off, and a developer panel
 * that is enabled but hidden at start.
 */
package fenterio;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

/**
 * Note: this class should not be called directly by the users,
 *  it is used internally to configure experiments.
 */
public class RunConfiguration implements IRunConfiguration<Main> {

  /**
   * Set up engine properties:
   * tolerances, solver types, event selection mode, start and stop time
   */
	@AnyLogicInternalCodegenAPI
  public void setupEngine(Engine engine) {
      // Absolute, relative and time tolerances are all 1e-5; HTOL is set to 0.001.
      engine.setATOL(1.0E-05);
      engine.setRTOL(1.0E-05);
      engine.setTTOL(1.0E-05);
      engine.setHTOL(0.001);
      engine.setSolverODE(Engine.SOLVER_ODE_EULER);
      engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
      engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
      engine.setVMethods(427313);
      // When several events fall at the same model time, the one scheduled last runs first.
      engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
      // Because the time unit is SECOND, a stop time of 3600.0 after a start of 0.0 gives one hour
      // of model time.
      engine.setStartTime(0.0);
      engine.setTimeUnit(AgentConstants.SECOND);
      engine.setStartDate(Utilities.toDate(2016,0,1,7,0,0));
      engine.setStopTime(3600.0);
  }
	
	
  /**
   * Creates configured root agent
   */
	@Override
  public Main createRootAgent(Engine engine) {
    // Owner and population are both null because Main is the top-level agent.
    return new Main(engine, null, null);
  }
	
	@Override
	@AnyLogicInternalCodegenAPI  
	public void setupRootParameters(Main root, boolean callOnChangeActions, IRunValueAccessor parameterSource) {

	}
  
  @Override
  @AnyLogicInternalAPI

  public void getOutputValues(Main root, IRunOutputsConsumer outputsConsumer) {
    // Each key repeats the same label on both sides of the '|'. get(0) reads the first item of
    // plot, plot1, plot2 and plot3 in turn.
    outputsConsumer.storeOutput("Cars in system|Cars in system",  root.plot.get(0));
    outputsConsumer.storeOutput("Average speed, km/h|Average speed, km/h",  root.plot1.get(0));
    outputsConsumer.storeOutput("Average time in system, seconds|Average time in system, seconds",  root.plot2.get(0));
    outputsConsumer.storeOutput("Stops count per car|Stops count per car",  root.plot3.get(0));
  }
	
  @AnyLogicInternalAPI
  public void setup(IExperimentHost host) {
		// Sets the run speed to 5.0, and turns off zooming and panning so the view stays fixed.
		host.setSpeed(5.0);
		host.setZoomAndPanningEnabled(false);
		// Users can open the developer panel, but it is closed when the run starts.
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(false);
	}
}
