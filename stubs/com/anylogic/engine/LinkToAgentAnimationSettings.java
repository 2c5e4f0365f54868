// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

/** How links to agents are drawn. */
public interface LinkToAgentAnimationSettings {
}
