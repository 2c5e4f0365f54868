// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Road;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Makes a car at a constant interarrival time, creates and starts its agent, puts it on the road
 * with the given length, width (meters) and preferred speed (m/s), and hands it on.
 */
public class CarSource {
	private final RoadNetworkDescriptor descriptor;
	private final Road road;
	private final double interarrivalTime, length, width, preferredSpeed;
	private final Supplier<? extends Agent> newCar;
	private final Consumer<Agent> onExit;

	public CarSource(RoadNetworkDescriptor descriptor, Road road, double interarrivalTime, double length, double width,
			double preferredSpeed, Supplier<? extends Agent> newCar, Consumer<Agent> onExit) {
		this.descriptor = descriptor;
		this.road = road;
		this.interarrivalTime = interarrivalTime;
		this.length = length;
		this.width = width;
		this.preferredSpeed = preferredSpeed;
		this.newCar = newCar;
		this.onExit = onExit;
		descriptor.owner.getEngine().schedule(interarrivalTime, this::arrival);
	}

	private void arrival() {
		Agent agent = newCar.get();
		agent.create();
		agent.start();
		CarExtension car = agent.ext(CarExtension.class);
		car.length = length;
		car.width = width;
		car.preferredSpeed = preferredSpeed;
		descriptor.enter(car, road);
		onExit.accept(agent);
		descriptor.owner.getEngine().schedule(interarrivalTime, this::arrival);
	}
}
