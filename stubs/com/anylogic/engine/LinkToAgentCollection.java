// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** The links from an agent of type A to agents of type B. */
public interface LinkToAgentCollection<A extends Agent, B extends Agent> {
}
