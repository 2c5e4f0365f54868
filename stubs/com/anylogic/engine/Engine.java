// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import java.util.Comparator;
import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

/**
 * A discrete event engine: a queue of timed events run in time order from the start time to the
 * stop time. Tolerances, solvers and the real-time settings are kept and not acted on: there are no
 * equations to solve and nothing is drawn, so a run goes as fast as it can.
 */
public class Engine {
	public static final int SOLVER_ODE_EULER = 0;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 0;
	public static final int SOLVER_DAE_RK45_NEWTON = 0;
	/** Of events due at the same time, the one scheduled last runs first; by default the first. */
	public static final int EVENT_SELECTION_LIFO = 1;

	public enum State { IDLE, RUNNING, FINISHED }

	private record Event(double time, long order, Runnable action) {
	}

	private double atol, rtol, ttol, htol;
	private int solverODE, solverNAE, solverDAE, vMethods;
	private boolean realTimeMode;
	private double realTimeScale;
	private int selectionMode;
	private double startTime, stopTime, timeUnit = AgentConstants.SECOND;
	private Date startDate = new Date(0);
	private final Random random = new Random();
	private final PriorityQueue<Event> events = new PriorityQueue<>(Comparator.comparingDouble(Event::time)
		.thenComparingLong(e -> selectionMode == EVENT_SELECTION_LIFO ? -e.order() : e.order()));
	private long scheduled;
	private double time;
	private State state = State.IDLE;
	private Agent root;
	/** The experiment told when the run ends, if the engine runs under one */
	ExperimentSimulation<?> experiment;

	public void setATOL(double atol) {
		this.atol = atol;
	}

	public void setRTOL(double rtol) {
		this.rtol = rtol;
	}

	public void setTTOL(double ttol) {
		this.ttol = ttol;
	}

	public void setHTOL(double htol) {
		this.htol = htol;
	}

	public void setSolverODE(int solver) {
		solverODE = solver;
	}

	public void setSolverNAE(int solver) {
		solverNAE = solver;
	}

	public void setSolverDAE(int solver) {
		solverDAE = solver;
	}

	public void setVMethods(int methods) {
		vMethods = methods;
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		selectionMode = mode;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
	}

	/** Sets the length of one model time unit, in seconds. */
	public void setTimeUnit(double timeUnit) {
		this.timeUnit = timeUnit;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStopTime(double stopTime) {
		this.stopTime = stopTime;
	}

	public void setRealTimeMode(boolean realTimeMode) {
		this.realTimeMode = realTimeMode;
	}

	public void setRealTimeScale(double realTimeScale) {
		this.realTimeScale = realTimeScale;
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public Agent getRoot() {
		return root;
	}

	public State getState() {
		return state;
	}

	/** Returns the model time. */
	public double time() {
		return time;
	}

	/** Returns the model date: the start date plus the model time. */
	public Date date() {
		return new Date(startDate.getTime() + Math.round((time - startTime) * timeUnit * 1000));
	}

	/** Schedules the action to run after the given model time. */
	public void schedule(double delay, Runnable action) {
		events.add(new Event(time + delay, scheduled++, action));
	}

	/** Sets the model time to the start time, then creates and starts the root agent. */
	public void start(Agent root) {
		this.root = root;
		time = startTime;
		state = State.RUNNING;
		root.create();
		root.start();
	}

	/** Runs the events due up to the stop time, then stops there and tells the experiment. */
	public void run() {
		while (!events.isEmpty() && events.peek().time() <= stopTime) {
			Event event = events.poll();
			time = event.time();
			event.action().run();
		}
		time = stopTime;
		state = State.FINISHED;
		if (experiment != null) {
			experiment.onEngineFinished();
		}
	}
}
