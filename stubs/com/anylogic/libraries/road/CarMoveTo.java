// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Road;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Sends a car on a road to its destination road: through the crossing of the intersection that
 * joins the two, then along the destination road; at its end the car leaves the network and is
 * handed on.
 */
public class CarMoveTo {
	private final Function<Agent, Road> destination;
	private final Consumer<Agent> onArrival;

	public CarMoveTo(Function<Agent, Road> destination, Consumer<Agent> onArrival) {
		this.destination = destination;
		this.onArrival = onArrival;
	}

	/**
	 * Only a destination one intersection away is reached here, while the library's block routes a
	 * car across the whole network.
	 */
	public void take(Agent agent) {
		CarExtension car = agent.ext(CarExtension.class);
		Road road = car.leg();
		Road to = destination.apply(agent);
		car.route = List.of(road, car.descriptor.crossing(road, to), to);
		car.intersection = car.descriptor.network.getIntersection(road, to);
		car.onArrival = onArrival;
	}
}
