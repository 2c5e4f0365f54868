// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import com.anylogic.engine.presentation.Camera3D;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An agent: created (doCreate) and then started (doStart, then onStartup). Its position is kept
 * for agentsInRange; the road traffic library sets it.
 */
public class Agent extends Utilities {
	private Engine engine;
	private AgentList population;
	private final Map<Class<?>, Object> extensions = new HashMap<>();
	private double x, y;

	/** Makes the agent in the given population, if any, and adds it to it. */
	@SuppressWarnings("unchecked")
	public Agent(Engine engine, Agent owner, AgentList population) {
		this.engine = engine;
		this.population = population;
		if (population != null) {
			population.add(this);
		}
	}

	public Agent() {
	}

	public Engine getEngine() {
		return engine;
	}

	/** First stage of the agent's life: runs doCreate. */
	public void create() {
		doCreate();
	}

	/** Second stage of the agent's life: runs doStart, then onStartup. */
	public void start() {
		doStart();
		onStartup();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	/** The base type has no view areas; subclasses add theirs to this count. */
	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	/** The base type has no cameras; subclasses add theirs to this count. */
	public int getCameras3D(Map<String, Camera3D> output) {
		return 0;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return true;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	/** The base type has no links of its own to draw. */
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	/** Returns the population the agent was made in, or null. */
	public AgentList getPopulation() {
		return population;
	}

	/** Returns the other agents of this agent's population within the given distance of it. */
	public List agentsInRange(double range) {
		List<Agent> result = new ArrayList<>();
		for (Object other : population) {
			Agent agent = (Agent) other;
			if (agent != this && Math.hypot(agent.x - x, agent.y - y) <= range) {
				result.add(agent);
			}
		}
		return result;
	}

	public void setXY(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/** Returns this agent's extension of the given type, made on first use with this agent. */
	public <T> T ext(Class<T> type) {
		return type.cast(extensions.computeIfAbsent(type, t -> {
			try {
				return t.getConstructor(Agent.class).newInstance(this);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("no extension " + t.getName() + "(Agent)", e);
			}
		}));
	}

	/** Returns the engine's model time. */
	public double time() {
		return engine.time();
	}

	/** Returns a whole number from 0 to max inclusive, drawn from the engine's default generator. */
	public int uniform_discr(int max) {
		return engine.getDefaultRandomGenerator().nextInt(max + 1);
	}
}
