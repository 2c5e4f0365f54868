package fenterio;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DataSet;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.markup.AbstractRoadMarkup;
import com.anylogic.engine.markup.Intersection;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.markup.RoadNetwork;
import com.anylogic.engine.presentation.TimePlot;
import com.anylogic.libraries.road.CarDispose;
import com.anylogic.libraries.road.CarMoveTo;
import com.anylogic.libraries.road.CarSource;
import com.anylogic.libraries.road.ICar;
import com.anylogic.libraries.road.RoadNetworkDescriptor;
import com.anylogic.libraries.road.TrafficLight;

import java.util.Arrays;
import java.util.List;

/**
 * The root agent: the city square. Cars, buses and trucks come from five directions at constant
 * rates, cross the square to another direction and leave it. Four time plots record the traffic
 * every second.
 */
public class Main extends Agent {
	// Parameters
	/** Interarrival time of the cars from each direction, seconds */
	public double carInterarrivalTime = 12;
	/** Interarrival time of the buses from each direction, seconds */
	public double busInterarrivalTime = 75;
	/** Interarrival time of the trucks from each direction, seconds */
	public double truckInterarrivalTime = 45;
	/**
	 * Vehicle lengths and widths in meters: the largest 2D footprint of each type's 3D models over
	 * that type's scale (car 49 x 20 px at 10 px/m, bus 80 x 20 px at 8, truck 54 x 19 px at 5.75).
	 */
	public double carLength = 4.9;
	public double carWidth = 2.0;
	public double busLength = 10.0;
	public double busWidth = 2.5;
	public double truckLength = 9.4;
	public double truckWidth = 3.3;
	/** Preferred speeds, km/h */
	public double carSpeed = 40;
	public double busSpeed = 30;
	public double truckSpeed = 35;

	/** The road network is drawn at 10 pixels a meter, as the view of the experiment shows it. */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);

	// Populations
	public AgentList<Car> cars = new AgentList<>();
	public AgentList<Bus> buses = new AgentList<>();
	public AgentList<Truck> trucks = new AgentList<>();

	// Road network, in meters
	/** Number of directions that come to the square */
	public static final int DIRECTIONS = 5;
	/**
	 * Bearing of each direction from the middle of the square, degrees clockwise from east on the
	 * screen: west, north, east, south-east, south-west.
	 */
	@AnyLogicInternalCodegenAPI
	private static final double[] _bearings_xjal = { 180, 270, 0, 45, 135 };
	/** Distance from the middle of the square to the far end of each direction's roads, meters */
	@AnyLogicInternalCodegenAPI
	private static final double[] _reach_xjal = { 55, 30, 55, 42, 42 };
	/** The middle of the square: the middle of the 1150 x 650 pixel image placed at y = 50 */
	@AnyLogicInternalCodegenAPI
	private static final double _centerX_xjal = 57.5, _centerY_xjal = 37.5;
	/** Roads begin and end this far from the middle of the square, meters */
	@AnyLogicInternalCodegenAPI
	private static final double _squareRadius_xjal = 10;
	/**
	 * The road in and the road out of a direction lie this far to either side of its axis, meters,
	 * each on the right-hand side as seen by its traffic
	 */
	@AnyLogicInternalCodegenAPI
	private static final double _roadOffset_xjal = 3.5;

	/** The road into the square from each direction */
	public Road[] roadsIn = new Road[DIRECTIONS];
	/** The road out of the square to each direction */
	public Road[] roadsOut = new Road[DIRECTIONS];
	public Intersection square;
	public RoadNetwork roadNetwork;
	public RoadNetworkDescriptor roadNetworkDescriptor;
	/** Gives green in turn to the roads in from the west and east, then from the north */
	public TrafficLight trafficLight;
	public CarMoveTo carMoveTo;
	public CarDispose carDispose;

	// Statistics
	/** Number of times a vehicle went from moving to standing */
	public int stopsCount;
	/** Number of vehicles that have left the square */
	public int vehiclesExited;
	/** Sum of the times in system of the vehicles that have left, seconds */
	public double timeInSystemTotal;

	/** "Cars in system": vehicles in the network now */
	public TimePlot plot = new TimePlot(new DataSet());
	/** "Average speed, km/h": mean current speed of the vehicles in the network */
	public TimePlot plot1 = new TimePlot(new DataSet());
	/** "Average time in system, seconds": mean time in system of the vehicles gone */
	public TimePlot plot2 = new TimePlot(new DataSet());
	/** "Stops count per car": stops so far per vehicle that has entered */
	public TimePlot plot3 = new TimePlot(new DataSet());

	/**
	 * This constructor is used when the agent has an engine, an owner and a population; the root
	 * agent has neither owner nor population.
	 */
	public Main(Engine _engine_xjal, Agent _owner_xjal, AgentList<? extends Main> _population_xjal) {
		super(_engine_xjal, _owner_xjal, _population_xjal);
	}

	/**
	 * Builds the road network and its blocks. The sources begin making vehicles one interarrival
	 * time after the start.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void doCreate() {
		super.doCreate();
		_createRoadNetwork_xjal();
		roadNetworkDescriptor = new RoadNetworkDescriptor(this, roadNetwork) {
			@Override
			public void onCarStopped(Agent car) {
				stopsCount++;
			}
		};
		// Indices 0 and 2 are west and east and index 1 is north, by the order of the bearings.
		// South-east (3) and south-west (4) have no signal.
		trafficLight = new TrafficLight(roadNetworkDescriptor, new double[] { 30, 20 },
			new Road[] { roadsIn[0], roadsIn[2] }, new Road[] { roadsIn[1] });
		carDispose = new CarDispose();
		// Arrival at the destination counts the vehicle as gone and adds its time in system before
		// it is disposed.
		carMoveTo = new CarMoveTo(this::_destination_xjal, car -> {
			vehiclesExited++;
			// Every vehicle given to carMoveTo must be a Vehicle whose startTime is set, or this
			// cast or sum fails.
			timeInSystemTotal += time() - ((Vehicle) car).startTime;
			carDispose.take(car);
		});
		// Each road in has three sources, one per vehicle type, so there are 15 in all. The speeds
		// go from km/h to m/s; for example, 40 km/h is about 11.1 m/s.
		for (Road road : roadsIn) {
			// The parameters are read only here, in doCreate. Changes made after the engine has
			// created the root have no effect.
			new CarSource(roadNetworkDescriptor, road, carInterarrivalTime, carLength, carWidth, SpeedUnits.KPH.toSI(carSpeed),
				() -> new Car(getEngine(), this, cars), carMoveTo::take);
			new CarSource(roadNetworkDescriptor, road, busInterarrivalTime, busLength, busWidth, SpeedUnits.KPH.toSI(busSpeed),
				() -> new Bus(getEngine(), this, buses), carMoveTo::take);
			new CarSource(roadNetworkDescriptor, road, truckInterarrivalTime, truckLength, truckWidth, SpeedUnits.KPH.toSI(truckSpeed),
				() -> new Truck(getEngine(), this, trucks), carMoveTo::take);
		}
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void doStart() {
		super.doStart();
		// The statistics are sampled from the start on, every second.
		getEngine().schedule(0, this::_updateStatistics_xjal);
	}

	/**
	 * Each direction has a road in, ending at the square, and a road out, beginning there, with two
	 * lanes each. The square joins every road in to every road out.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createRoadNetwork_xjal() {
		for (int i = 0; i < DIRECTIONS; i++) {
			// Screen y grows downward, so bearing 270 gives (ux, uy) = (0, -1), which points up
			// the screen (north), and 45 points down and to the right (south-east).
			double ux = Math.cos(Math.toRadians(_bearings_xjal[i])), uy = Math.sin(Math.toRadians(_bearings_xjal[i]));
			// The road in is shifted along (uy, -ux) and the road out the opposite way, so each
			// lies on its traffic's right. West (180): the road in runs east at y = 41 and the
			// road out runs west at y = 34.
			double inX = _centerX_xjal + uy * _roadOffset_xjal, inY = _centerY_xjal - ux * _roadOffset_xjal;
			double outX = _centerX_xjal - uy * _roadOffset_xjal, outY = _centerY_xjal + ux * _roadOffset_xjal;
			// A road in runs from the far end toward the middle and stops 10 m short of it. West,
			// for example, goes from x = 2.5 to x = 47.5.
			roadsIn[i] = new Road(inX + ux * _reach_xjal[i], inY + uy * _reach_xjal[i],
				inX + ux * _squareRadius_xjal, inY + uy * _squareRadius_xjal, 2);
			roadsOut[i] = new Road(outX + ux * _squareRadius_xjal, outY + uy * _squareRadius_xjal,
				outX + ux * _reach_xjal[i], outY + uy * _reach_xjal[i], 2);
		}
		// Every road in and road out goes to the square, which makes the crossings between them.
		Road[] roads = UtilitiesArray.concatenateArrays(roadsIn, roadsOut);
		square = new Intersection(roads);
		roadNetwork = new RoadNetwork(UtilitiesArray.concatenateArrays(new AbstractRoadMarkup[] { square }, roads));
	}

	/**
	 * A vehicle goes to the road out of one of the other four directions, picked at random.
	 */
	@AnyLogicInternalCodegenAPI
	private Road _destination_xjal(Agent car) {
		// The vehicle must still be on a road in; a vehicle on no road in gives -1 here and could
		// be sent back the way it came.
		int from = Arrays.asList(roadsIn).indexOf(((ICar) car).getRoad());
		// The offset is 1 to 4, so the origin itself is never picked. From north (1), for example,
		// the choices are 2, 3, 4 and 0.
		return roadsOut[(from + 1 + uniform_discr(DIRECTIONS - 2)) % DIRECTIONS];
	}

	/**
	 * Adds one sample to item 0 of each plot, then comes back a second later.
	 */
	@AnyLogicInternalCodegenAPI
	private void _updateStatistics_xjal() {
		// The vehicles in the system are those in the three populations at this moment.
		int inSystem = cars.size() + buses.size() + trucks.size();
		double speedSum = 0;
		for (List<? extends Vehicle> population : List.of(cars, buses, trucks)) {
			for (Vehicle vehicle : population) {
				// Speeds are summed in km/h to match the plot's units.
				speedSum += vehicle.getSpeed(SpeedUnits.KPH);
			}
		}
		// The number that has entered is taken as those gone plus those still in the populations.
		int entered = vehiclesExited + inSystem;
		plot.get(0).add(time(), inSystem);
		// Each mean is 0 until there is something to divide by, so no sample is NaN.
		plot1.get(0).add(time(), inSystem == 0 ? 0 : speedSum / inSystem);
		plot2.get(0).add(time(), vehiclesExited == 0 ? 0 : timeInSystemTotal / vehiclesExited);
		plot3.get(0).add(time(), entered == 0 ? 0 : (double) stopsCount / entered);
		// The sampling reschedules itself forever, so the run ends only at the stop time.
		getEngine().schedule(1, this::_updateStatistics_xjal);
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 5172608236610873204L;
}
