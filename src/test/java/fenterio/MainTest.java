/*
 * Runs the city square model and checks it from outside: an observer, repeated every half second,
 * records where each vehicle came from and where it stands, and the test then checks those facts,
 * the road geometry and the four plot series. A second, short run checks vehicles just made by the
 * sources.
 */
package fenterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.anylogic.engine.DataSet;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.presentation.ShapeGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class MainTest {
	/** The directions of each vehicle type seen on a road in */
	private final Map<Class<?>, Set<Integer>> entered = new HashMap<>();
	/** The direction each vehicle came from */
	private final Map<Vehicle, Integer> origins = new HashMap<>();
	/**
	 * Counts looks that found a vehicle stopped with its front end, taking the road offset as its
	 * middle, within 0.01 m of a road in's end.
	 */
	private int standingAtRed;

	/**
	 * Copies the three populations into one new list: cars first, then buses, then trucks.
	 */
	private static List<Vehicle> vehicles(Main root) {
		List<Vehicle> vehicles = new ArrayList<>(root.cars);
		vehicles.addAll(root.buses);
		vehicles.addAll(root.trucks);
		return vehicles;
	}

	/** Looks at every vehicle every half second of the run. */
	private void observe(Main root, Engine engine) {
		for (Vehicle vehicle : vehicles(root)) {
			int in = Arrays.asList(root.roadsIn).indexOf(vehicle.getRoad());
			int out = Arrays.asList(root.roadsOut).indexOf(vehicle.getRoad());
			if (in >= 0) {
				entered.computeIfAbsent(vehicle.getClass(), type -> new HashSet<>()).add(in);
				origins.put(vehicle, in);
				Road road = vehicle.getRoad();
				// The gap from the front end to the road's end is the road length, less the
				// offset, less half the vehicle length.
				if (vehicle.getSpeed() == 0 && road.getLength() - vehicle.getRoadOffset() - vehicle.getLength() / 2 < 0.01) {
					// the west, north and east approaches are signalized, the other two are not
					assertTrue("stands at the end of an unsignalized road", in <= 2);
					standingAtRed++;
				}
			}
			if (out >= 0) {
				assertNotEquals("goes back the way it came", origins.get(vehicle).intValue(), out);
			}
		}
		// Reschedules itself, so the one call at 0.5 s keeps looking every half second until the
		// stop time.
		engine.schedule(0.5, () -> observe(root, engine));
	}

	@Test
	public void vehiclesFromAllDirectionsCrossTheSquareAndThePlotsFollowThem() {
		Simulation ex = new Simulation() {
			@Override
			public Main createRoot(Engine engine) {
				Main root = super.createRoot(engine);
				// Scheduled as the root is made, because setup returns only after the whole run.
				engine.schedule(0.5, () -> observe(root, engine));
				return root;
			}
		};
		ex.setup(new ExperimentHost(ex));
		Main root = (Main) ex.getEngine().getRoot();
		for (Class<?> type : List.of(Car.class, Bus.class, Truck.class)) {
			assertEquals(type.getSimpleName(), Set.of(0, 1, 2, 3, 4), entered.get(type));
		}
		assertTrue(standingAtRed > 0);
		assertTrue(root.vehiclesExited > 0);
		double shortestRoute = Double.MAX_VALUE;
		for (Road in : root.roadsIn) {
			for (Road out : root.roadsOut) {
				// Shortest path through the square: a road in, its crossing to a road out, and
				// that road out.
				shortestRoute = Math.min(shortestRoute, in.getLength() + in.crossingTo(out).getLength() + out.getLength());
			}
		}
		for (int i = 0; i < Main.DIRECTIONS; i++) {
			// traffic keeps to the right: on the way in, the road out of the same direction is on the left
			Road in = root.roadsIn[i], out = root.roadsOut[i];
			double dx = in.getX(in.getLength()) - in.getX(0), dy = in.getY(in.getLength()) - in.getY(0);
			double vx = out.getX(0) - in.getX(in.getLength()), vy = out.getY(0) - in.getY(in.getLength());
			// With y growing down the screen, a negative cross product puts the road out to the
			// left of travel; for the west direction, d = (45, 0) and v = (0, −7), giving −315.
			assertTrue("keeps to the left", dx * vy - dy * vx < 0);
		}
		double fastest = Math.max(root.carSpeed, Math.max(root.busSpeed, root.truckSpeed));
		double[] highest = new double[4];
		List<DataSet> data = List.of(root.plot.get(0), root.plot1.get(0), root.plot2.get(0), root.plot3.get(0));
		for (int i = 0; i <= 300; i++) {
			for (int p = 0; p < 4; p++) {
				// One sample at each whole second from 0 to 300 makes 301, with x equal to the
				// index.
				assertEquals(301, data.get(p).size());
				assertEquals(i, data.get(p).getX(i), 1e-9);
				assertTrue(data.get(p).getY(i) >= 0);
				highest[p] = Math.max(highest[p], data.get(p).getY(i));
			}
			assertTrue(data.get(1).getY(i) <= fastest + 1e-9);
			double timeInSystem = data.get(2).getY(i);
			// The value is 0 until a vehicle leaves; after that it must be at least the shortest
			// route, less one car length, driven at car speed, the fastest of the three.
			assertTrue(timeInSystem == 0 || timeInSystem >= (shortestRoute - root.carLength) / SpeedUnits.KPH.toSI(root.carSpeed));
		}
		for (double value : highest) {
			assertTrue(value > 0);
		}
	}

	@Test
	public void eachVehicleKeepsOneModelAndAnswersFromTheNetworksExtension() {
		Engine engine = new Engine();
		// Sources start one interarrival time after the start, so by 13 s each road in has made
		// one car (12 s), one bus (12.4 s) and one truck (12.8 s).
		engine.setStopTime(13);
		Main root = new Main(engine, null, null);
		root.busInterarrivalTime = 12.4;
		root.truckInterarrivalTime = 12.8;
		engine.start(root);
		engine.run();
		assertEquals(5, root.buses.size());
		assertEquals(5, root.trucks.size());
		for (Vehicle vehicle : vehicles(root)) {
			ShapeGroup group = vehicle instanceof Car car ? car.groupAnimation
				: vehicle instanceof Bus bus ? bus.groupAnimation : ((Truck) vehicle).groupAnimation;
			assertEquals(1, group.size());
			assertTrue(Arrays.asList(root.roadsIn).contains(vehicle.getRoad()));
			assertSame(root.roadNetworkDescriptor, vehicle.getRoadNetworkDescriptor());
			assertFalse(vehicle.isCarOn(root.square));
			vehicle.setLength(450, LengthUnits.CENTIMETER);
			assertEquals(4.5, vehicle.getLength(), 1e-9);
		}
	}
}
