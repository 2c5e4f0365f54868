// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.AccelerationUnits;
import com.anylogic.engine.Agent;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.markup.AbstractRoadMarkup;
import com.anylogic.engine.markup.BusStop;
import com.anylogic.engine.markup.Intersection;
import com.anylogic.engine.markup.ParkingLot;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.markup.RoadNetwork;

import java.util.List;
import java.util.function.Consumer;

/**
 * The road traffic state of one car, which the network's descriptor moves. The car drives the legs
 * of its route in turn: a road, a crossing of an intersection, a road.
 */
public class CarExtension implements ICar {
	final Agent car;
	/** The descriptor of the network the car is in, or null outside any */
	RoadNetworkDescriptor descriptor;
	List<Road> route = List.of();
	/** The index in the route of the leg the car is on; odd legs are crossings */
	int leg;
	/** The intersection that the route's crossing belongs to */
	Intersection intersection;
	Consumer<Agent> onArrival;
	/** Where the car's front is on its leg, in meters from the leg's start */
	double front;
	int lane;
	double length, width, speed, acceleration, distanceDriven;
	/**
	 * The maximum acceleration and deceleration are only kept here and never limit a change of
	 * speed, while in AnyLogic's road library they bound it.
	 */
	double preferredSpeed, maxAcceleration, maxDeceleration;
	boolean highlighted;
	CarExtension carInFront;

	public CarExtension(Agent car) {
		this.car = car;
	}

	/** Returns the road or crossing the car is on. */
	Road leg() {
		return route.get(leg);
	}

	public RoadNetwork getRoadNetwork() {
		return descriptor == null ? null : descriptor.network;
	}

	public RoadNetworkDescriptor getRoadNetworkDescriptor() {
		return descriptor;
	}

	public double getLength() {
		return length;
	}

	public double getLength(LengthUnits units) {
		return units.fromSI(length);
	}

	public double getWidth() {
		return width;
	}

	public double getWidth(LengthUnits units) {
		return units.fromSI(width);
	}

	public void setLength(double length) {
		this.length = length;
	}

	public void setLength(double length, LengthUnits units) {
		this.length = units.toSI(length);
	}

	public void highlight(boolean highlight) {
		highlighted = highlight;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public double getSpeed() {
		return speed;
	}

	public double getSpeed(SpeedUnits units) {
		return units.fromSI(speed);
	}

	public double getPreferredSpeed() {
		return preferredSpeed;
	}

	public double getPreferredSpeed(SpeedUnits units) {
		return units.fromSI(preferredSpeed);
	}

	public void setPreferredSpeed(double preferredSpeed) {
		this.preferredSpeed = preferredSpeed;
	}

	public void setPreferredSpeed(double preferredSpeed, SpeedUnits units) {
		this.preferredSpeed = units.toSI(preferredSpeed);
	}

	public double getAcceleration() {
		return acceleration;
	}

	public double getAcceleration(AccelerationUnits units) {
		return units.fromSI(acceleration);
	}

	public double getMaxAcceleration() {
		return maxAcceleration;
	}

	public double getMaxAcceleration(AccelerationUnits units) {
		return units.fromSI(maxAcceleration);
	}

	public double getMaxDeceleration() {
		return maxDeceleration;
	}

	public double getMaxDeceleration(AccelerationUnits units) {
		return units.fromSI(maxDeceleration);
	}

	public void setMaxDeceleration(double maxDeceleration) {
		this.maxDeceleration = maxDeceleration;
	}

	public void setMaxDeceleration(double maxDeceleration, AccelerationUnits units) {
		this.maxDeceleration = units.toSI(maxDeceleration);
	}

	public void setMaxAcceleration(double maxAcceleration) {
		this.maxAcceleration = maxAcceleration;
	}

	public void setMaxAcceleration(double maxAcceleration, AccelerationUnits units) {
		this.maxAcceleration = units.toSI(maxAcceleration);
	}

	public boolean isAccelerating() {
		return acceleration > 0;
	}

	public boolean isDecelerating() {
		return acceleration < 0;
	}

	/** Roads are one-way here, so a car always goes on the forward side. */
	public boolean isOnForwardSide() {
		return true;
	}

	public Road getRoad() {
		return leg % 2 == 0 && leg < route.size() ? leg() : null;
	}

	public Intersection getIntersection() {
		return leg % 2 == 1 ? intersection : null;
	}

	/** The model has no parking lots. */
	public ParkingLot getParkingLot() {
		return null;
	}

	/** The model has no bus stops. */
	public BusStop getBusStop() {
		return null;
	}

	public boolean isCarOn(AbstractRoadMarkup roadNetworkPart) {
		return roadNetworkPart != null && (roadNetworkPart == getRoad() || roadNetworkPart == getIntersection());
	}

	/** Returns where the car's center is on its road or crossing, in meters from its start. */
	public double getRoadOffset() {
		return front - length / 2;
	}

	public double getRoadOffset(LengthUnits units) {
		return units.fromSI(getRoadOffset());
	}

	/** Cars keep their lane here. */
	public boolean isChangingLane() {
		return false;
	}

	public int getLaneIndex() {
		return lane;
	}

	public Agent getCarInFront() {
		return carInFront == null ? null : carInFront.car;
	}

	public double getDistanceDriven() {
		return distanceDriven;
	}

	public double getDistanceDriven(LengthUnits units) {
		return units.fromSI(distanceDriven);
	}

	public void resetDistanceDriven() {
		distanceDriven = 0;
	}
}
