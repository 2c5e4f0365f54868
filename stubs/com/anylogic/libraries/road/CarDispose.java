// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.Agent;

/** Disposes of a car that has left the network: its agent is taken out of its population. */
public class CarDispose {
	public void take(Agent car) {
		car.getPopulation().remove(car);
	}
}
