// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

/** Draws links between agents; nothing here calls it, since nothing is drawn. */
public interface LinkToAgentAnimator {
	void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean underAgents, boolean drawAll);
}
