// Stand-in for the road traffic library API, written from its callers in this project; not the real library.
package com.anylogic.libraries.road;

import com.anylogic.engine.markup.Road;

import java.util.Arrays;

/**
 * A traffic light that cycles through phases of fixed durations (seconds), each giving green to a
 * set of roads. It shows red at the end of each road it controls outside that road's phases.
 */
public class TrafficLight {
	private final double[] phaseDurations;
	private final Road[][] greenRoads;

	public TrafficLight(RoadNetworkDescriptor descriptor, double[] phaseDurations, Road[]... greenRoads) {
		this.phaseDurations = phaseDurations;
		this.greenRoads = greenRoads;
		descriptor.trafficLights.add(this);
	}

	boolean isRed(Road road, double time) {
		double inCycle = time % Arrays.stream(phaseDurations).sum();
		int phase = 0;
		while (phase < phaseDurations.length - 1 && inCycle >= phaseDurations[phase]) {
			inCycle -= phaseDurations[phase++];
		}
		boolean controlled = Arrays.stream(greenRoads).anyMatch(roads -> Arrays.asList(roads).contains(road));
		return controlled && !Arrays.asList(greenRoads[phase]).contains(road);
	}
}
