// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.markup.RoadNetwork;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves the cars of a road network, one engine event every STEP of model time. A car goes at its
 * preferred speed unless it must stand: behind the car in front in its lane, or at the end of a
 * road whose traffic light shows red. Kinematics only: speeds change at once.
 */
public class RoadNetworkDescriptor {
	/** Model time between two moves of the cars, in seconds */
	public static final double STEP = 0.1;
	/** The room a car keeps behind the rear of the car in front, in meters */
	public static final double GAP = 1.0;

	final Agent owner;
	final RoadNetwork network;
	final List<TrafficLight> trafficLights = new ArrayList<>();
	private final List<CarExtension> cars = new ArrayList<>();
	private final Map<List<Road>, Road> crossings = new HashMap<>();

	public RoadNetworkDescriptor(Agent owner, RoadNetwork network) {
		this.owner = owner;
		this.network = network;
		owner.getEngine().schedule(STEP, this::step);
	}

	/** Called each time a car goes from moving to standing. */
	public void onCarStopped(Agent car) {
	}

	/** Puts the car at the start of the road, in a random lane, at its preferred speed. */
	void enter(CarExtension car, Road road) {
		car.descriptor = this;
		car.route = List.of(road);
		car.leg = 0;
		car.lane = owner.uniform_discr(road.getLaneCount() - 1);
		car.front = car.length;
		car.speed = car.preferredSpeed;
		cars.add(car);
		place(car);
	}

	/** Returns the one crossing from the end of one road to the start of the other. */
	Road crossing(Road from, Road to) {
		return crossings.computeIfAbsent(List.of(from, to), roads -> from.crossingTo(to));
	}

	private void step() {
		// Cars nearest the end of their route move first, so that each car sees where the car in
		// front of it has gone.
		cars.sort(Comparator.comparingDouble(RoadNetworkDescriptor::toGo));
		for (CarExtension car : new ArrayList<>(cars)) {
			move(car);
		}
		owner.getEngine().schedule(STEP, this::step);
	}

	private static double toGo(CarExtension car) {
		double toGo = -car.front;
		for (Road road : car.route.subList(car.leg, car.route.size())) {
			toGo += road.getLength();
		}
		return toGo;
	}

	private void move(CarExtension car) {
		Road leg = car.leg();
		Road next = car.leg + 1 < car.route.size() ? car.route.get(car.leg + 1) : null;
		double nearest = Double.POSITIVE_INFINITY;
		car.carInFront = null;
		for (CarExtension other : cars) {
			double ahead = other.leg() == leg ? other.front - car.front
				: other.leg() == next ? leg.getLength() - car.front + other.front : -1;
			if (other.lane == car.lane && ahead > 0 && ahead < nearest) {
				nearest = ahead;
				car.carInFront = other;
			}
		}
		double room = car.carInFront == null ? Double.POSITIVE_INFINITY : nearest - car.carInFront.length - GAP;
		if (next != null && car.getRoad() != null && isRed(leg)) {
			room = Math.min(room, leg.getLength() - car.front);
		}
		double speed = Math.max(0, Math.min(car.preferredSpeed, room / STEP));
		boolean stops = speed == 0 && car.speed > 0;
		car.acceleration = (speed - car.speed) / STEP;
		car.speed = speed;
		car.front += speed * STEP;
		car.distanceDriven += speed * STEP;
		if (car.front > leg.getLength()) {
			car.front -= leg.getLength();
			if (next == null) {
				leave(car);
				return;
			}
			car.leg++;
			car.lane = Math.min(car.lane, next.getLaneCount() - 1);
		}
		place(car);
		if (stops) {
			onCarStopped(car.car);
		}
	}

	private boolean isRed(Road road) {
		for (TrafficLight light : trafficLights) {
			if (light.isRed(road, owner.time())) {
				return true;
			}
		}
		return false;
	}

	/** Takes the car out of the network at the end of its route and hands it on. */
	private void leave(CarExtension car) {
		cars.remove(car);
		car.descriptor = null;
		car.route = List.of();
		car.leg = 0;
		car.onArrival.accept(car.car);
	}

	/** Keeps the car's agent at the place of its center. */
	private static void place(CarExtension car) {
		double offset = car.getRoadOffset();
		car.car.setXY(car.leg().getX(offset), car.leg().getY(offset));
	}
}
