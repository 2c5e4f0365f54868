// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import java.util.ArrayList;

/** A population: the agents made in it, in the order they were made. */
public class AgentList<A extends Agent> extends ArrayList<A> {
}
