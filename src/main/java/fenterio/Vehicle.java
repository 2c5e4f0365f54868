package fenterio;

import com.anylogic.engine.AccelerationUnits;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.AbstractRoadMarkup;
import com.anylogic.engine.markup.BusStop;
import com.anylogic.engine.markup.Intersection;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.ParkingLot;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.markup.RoadNetwork;
import com.anylogic.engine.presentation.Camera3D;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.road.CarExtension;
import com.anylogic.libraries.road.ICar;
import com.anylogic.libraries.road.RoadNetworkDescriptor;

import java.util.List;
import java.util.Map;

/**
 * A car agent whose road-traffic state lives in a CarExtension attached to it. Every road getter
 * and setter below forwards to that extension, so this class itself stores only startTime and its
 * presentation elements.
 */
public class Vehicle extends Agent implements ICar {
	public double startTime;
	@AnyLogicInternalCodegenAPI
	public Map <String, IElementDescriptor> getElementDesciptors(){
		return elementDesciptors_xjal;
	}
	// static object
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal;

	static {
		// Built once per class and shared by every Vehicle instance, so it describes the class
		// rather than any single agent.
		elementDesciptors_xjal = createElementDescriptors(Vehicle.class);
	}
	public Scale getScale() {
		return scale;
	}
	
	// static object
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale;
	static {
		// At 10 pixels per meter, a 4.5 m car spans 45 pixels on screen.
		scale = new Scale( 
		/* pixelsPerMeter */ 10
		);
	}
	
	//static object
	@AnyLogicInternalCodegenAPI 
	protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * The default view area sits at the origin and covers 1150 by 700 pixels.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1150, 700);

	@AnyLogicInternalCodegenAPI
	protected static final int _camera = 1;
	// static object
	@AnyLogicInternalCodegenAPI 
	protected static final int _SHAPE_NEXT_ID_xjal = 2;
	// model element
	protected Camera3D camera;


	/**
	 * Returns how many view areas this class and its superclasses hold. A null map is allowed, so
	 * callers can get the count without collecting the areas.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		if (output != null) {
			output.put("_origin_VA", _origin_VA);
		}
		// Adds this class's single view area to whatever the superclass reports.
		return 1 + super.getViewAreas(output);
	}


	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}

	@AnyLogicInternalCodegenAPI 
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent _submodel_) {
		return super.isEmbeddedAgentPresentationVisible(_submodel_);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// The camera must already exist here. The constructors create it before doCreate runs, so
		// moving that call would put a null into the level.
		level.addAll(new LevelElement[]{
				camera
			});
	}
	public Level[] getLevels(){
		// Hands back the same cached array on every call. Writing into it changes the level list
		// that all callers see.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBP0_xjal()
	{
		// The constructors call this, so the camera exists before doCreate builds the level.
		camera = new Camera3D(
		-150,
		0.0,
		60,
		0.2617993877991494,
		0.0
		)
;
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsAP0_xjal()
	{
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBS0_xjal()
	{
	}

	//levels
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	//cached array returned by getLevels()
	private Level[] _getLevels_xjal = { level };

	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;

	/**
	 * Same counting rule as getViewAreas: a null map gives just the count, which includes this
	 * class's one camera.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public int getCameras3D(Map<String, Camera3D> _output) {
		if (_output != null) {
			_output.put("camera", camera);
		}
		// Adds this class's single camera to the superclass count.
		return 1 + super.getCameras3D(_output);
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * This constructor is used when the agent has an engine, an owner and a population. The camera
	 * and connections are set up before the base structure, and doCreate later relies on both.
	 */
	public Vehicle(Engine _engine_xjal, Agent _owner_xjal, AgentList<? extends Vehicle> _population_xjal) {
		super(_engine_xjal, _owner_xjal, _population_xjal);
		_createPersistentElementsBP0_xjal();
		// The cast goes through Object because the standard link implementation cannot be cast
		// directly to the generic collection type.
		this.connections = (LinkToAgentCollection<Agent, Agent>) (Object) new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);

		// Sets up references right after the fields above exist.
		instantiateBaseStructureThis_xjal();

	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// References can depend on the owner, so they are rebuilt whenever the owner changes.
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void instantiateBaseStructure_xjal() {
		// The superclass structure goes first, so references are set up on top of it.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

    @AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		setupReferences_xjal();
	}

    @AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
    }

	/**
	 * This no-argument constructor creates the camera and connections but does not call
	 * instantiateBaseStructureThis_xjal.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Vehicle()
	{
		super();
		_createPersistentElementsBP0_xjal();
		this.connections = (LinkToAgentCollection<Agent, Agent>) (Object) new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	}


	/**
	 * The order matters here. Plain variables come first, then the level gets its elements and is
	 * initialized, and only then is the presentation group built on that level.
	 */
	@AnyLogicInternalCodegenAPI 
	@Override
	public void doCreate()
	{
		super.doCreate();
		// Because this runs in doCreate, startTime holds the model time when the agent is created,
		// not when it starts.
		setupPlainVariables_Vehicle_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		// This must follow _initialize_level_xjal so that the camera is part of the initialized
		// level.
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(
			this, true, 0, 0, 0, 0,  level 
)
;
		// The icon's element descriptors are read from the element property keyed
		// "fenterio.Vehicle.icon".
		this.icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) this.getElementProperty( "fenterio.Vehicle.icon", "modelElementDescriptors" ), new Object[] {});
		this.icon.setIconOffsets(0,0);
		setupInitialConditions_xjal(Vehicle.class);

		_createPersistentElementsBS0_xjal();
	}
	@AnyLogicInternalCodegenAPI 
	@Override 
	public void doStart()
	{
		super.doStart();
	}

	/**
	 * A public entry point that runs this class's variable setup. It sets startTime to the current
	 * model time again.
	 */
	@AnyLogicInternalCodegenAPI 
	public void setupPlainVariables_xjal()
	{
		setupPlainVariables_Vehicle_xjal();
	}

	@AnyLogicInternalCodegenAPI 
	private void setupPlainVariables_Vehicle_xjal()
	{
		// With agents created at time 0, every vehicle gets startTime 0. An agent added at time
		// 12.5 gets 12.5.
		startTime=time();
	}

	// common animation settings
	@AnyLogicInternalCodegenAPI 
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
		
		false,

		UtilitiesColor.black,

		1,


		LINE_STYLE_SOLID,


		
		ARROW_NONE
		,

		0
	);
	/**
	 * This is created in both constructors, so it is never null after construction.
	 */
	public LinkToAgentCollection<Agent, Agent> connections;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9211363201300254291L;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	/**
	 * The superclass draws its links first. This class's connections are drawn only in the pass
	 * under the agents, so they are drawn once per frame and appear beneath the vehicles.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator){
		super.drawLinksToAgents(underAgents, animator);
		if(underAgents){
			animator.drawLink(this, this.connections, true, true);
		}
	}

	/**
	 * Returns the population this vehicle belongs to.
	 *
	 * @return the population this vehicle belongs to.
	 */
	@Override
    public AgentList<? extends Vehicle> getPopulation() {
		// Only narrows the return type to Vehicle. The behavior is the superclass's.
		return super.getPopulation();
	}

	@Override
    public List<? extends Vehicle> agentsInRange(double range) {
		// Only narrows the element type to Vehicle. The range search is the superclass's.
		return super.agentsInRange(range);
	}

	/**
	 * Returns the road network on wich the car is located.
	 *
	 * @return the road network on wich the car is located.
	 */
    public RoadNetwork getRoadNetwork() {
		// Every road accessor looks up the CarExtension again on each call. Nothing is cached in
		// this class.
		return ext(CarExtension.class).getRoadNetwork();
	}

	/**
	 * Returns the car's road network descriptor
	 *
	 * @return the car's road network descriptor
	 */
    public RoadNetworkDescriptor getRoadNetworkDescriptor() {
		return ext(CarExtension.class).getRoadNetworkDescriptor();
	}

	/**
	 * Returns the car's length in meters.
	 *
	 * @return the car's length in meters.
	 */
	public double getLength() {
		// The length is in meters. Use the overload with units for other units.
		return ext(CarExtension.class).getLength();
	}

	/**
	 * Returns the car's length in specified units.
	 *
	 * @param units the units to return length.
	 * @return the car's length in specified units.
	 */
    public double getLength(LengthUnits units) {
		return ext(CarExtension.class).getLength(units);
	}

	/**
	 * Returns the car's visual width (in meters).
	 *
	 * @return the car's visual width (in meters).
	 */
    public double getWidth() {
		return ext(CarExtension.class).getWidth();
	}

	/**
	 * Returns the car's visual width (in specified units).
	 *
	 * @param units the units to return the width.
	 * @return the car's visual width (in specified units).
	 */
    public double getWidth(LengthUnits units) {
		return ext(CarExtension.class).getWidth(units);
	}

	/**
	 * Sets the car's length in meters.
	 *
	 * @param length the new car's length.
	 */
    public void setLength(double length) {
		// The value is taken as meters. Call setLength(double, LengthUnits) for other units.
		ext(CarExtension.class).setLength(length);
	}

	/**
	 * Sets the car's length.
	 *
	 * @param length the new car's length.
	 * @param units  the units of length argument.
	 */
    public void setLength(double length, LengthUnits units) {
		ext(CarExtension.class).setLength(length, units);
	}

	/**
	 * Highlights the car on the animation.
	 *
	 * @param highlight if <code>true</code>, causes the car to be displayed in a different color.
	 */
    public void highlight(boolean highlight) {
		ext(CarExtension.class).highlight(highlight);
	}

	/**
	 * Returns true, if the car is marked as highlighted.
	 *
	 * @return true, if the car is marked as highlighted.
	 * @see #highlight(boolean)
	 */
    public boolean isHighlighted() {
		return ext(CarExtension.class).isHighlighted();
	}

	/**
	 * Returns the current speed of the car in meters per second.
	 *
	 * @return the current speed of the car in meters per second.
	 */
    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS)
	public double getSpeed() {
		// Meters per second. For example, 10 m/s is 36 km/h.
		return ext(CarExtension.class).getSpeed();
	}

	/**
	 * Returns the current speed of the car in specified units.
	 *
	 * @param units the units to return speed.
	 * @return the current speed of the car in specified units.
	 */
    public double getSpeed(SpeedUnits units) {
		return ext(CarExtension.class).getSpeed(units);
	}

	/**
	 * Returns the preferred speed of the car in meters per second.
	 *
	 * @return the preferred speed of the car in meters per second.
	 */
	public double getPreferredSpeed() {
		return ext(CarExtension.class).getPreferredSpeed();
	}

	/**
	 * Returns the preferred speed of the car in specified units.
	 *
	 * @param units the units to return speed.
	 * @return the preferred speed of the car in specified units.
	 */
    public double getPreferredSpeed(SpeedUnits units) {
		return ext(CarExtension.class).getPreferredSpeed(units);
	}

	/**
	 * Sets the preferred speed of the car in meters per second.
	 *
	 * @param preferredSpeed the new preferred speed.
	 */
    public void setPreferredSpeed(double preferredSpeed) {
		// The argument is in meters per second.
		ext(CarExtension.class).setPreferredSpeed(preferredSpeed);
	}

	/**
	 * Sets the preferred speed of the car.
	 *
	 * @param preferredSpeed the new preferred speed.
	 * @param units          the units of preferred speed argument
	 */
    public void setPreferredSpeed(double preferredSpeed, SpeedUnits units) {
		ext(CarExtension.class).setPreferredSpeed(preferredSpeed, units);
	}

	/**
	 * Returns the current acceleration of the car (meters per second squared).
	 *
	 * @return the current acceleration of the car
	 */
    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getAcceleration() {
		return ext(CarExtension.class).getAcceleration();
	}

	/**
	 * Returns the current acceleration of the car in specified units.
	 *
	 * @param units the units to return acceleration.
	 * @return the current acceleration of the car in specified units.
	 */
    public double getAcceleration(AccelerationUnits units) {
		return ext(CarExtension.class).getAcceleration(units);
	}

	/**
	 * Returns the car's maximum acceleration (meters per second squared).
	 *
	 * @return the car's maximum acceleration
	 */
    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getMaxAcceleration() {
		return ext(CarExtension.class).getMaxAcceleration();
	}

	/**
	 * Returns the car's maximum acceleration in specified units.
	 *
	 * @param units the units to return acceleration.
	 *
	 * @return the car's maximum acceleration in specified units.
	 */
    public double getMaxAcceleration(AccelerationUnits units) {
		return ext(CarExtension.class).getMaxAcceleration(units);
	}

	/**
	 * Returns the car's maximum deceleration (meters per second squared).
	 *
	 * @return the car's maximum deceleration
	 * @see RoadNetwork
	 * @see #isDecelerating()
	 */
    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getMaxDeceleration() {
		return ext(CarExtension.class).getMaxDeceleration();
	}

	/**
	 * Returns the car's maximum deceleration in specified units.
	 *
	 * @param units the units to return deceleration.
	 *
	 * @return the car's maximum deceleration in specified units.
	 */
    public double getMaxDeceleration(AccelerationUnits units) {
		return ext(CarExtension.class).getMaxDeceleration(units);
	}

	/**
	 * Sets the car's maximum deceleration (meters per second squared).
	 *
	 * @param maxDeceleration the new maximum deceleration for the car.
	 */
    public void setMaxDeceleration(double maxDeceleration) {
		// The argument is in meters per second squared.
		ext(CarExtension.class).setMaxDeceleration(maxDeceleration);
	}

    /**
     * Sets the car's maximum deceleration, with maxDeceleration given in the specified units.
     */
    public void setMaxDeceleration(double maxDeceleration, AccelerationUnits units) {
		ext(CarExtension.class).setMaxDeceleration(maxDeceleration, units);
	}

	/**
	 * Sets the car's maximum acceleration (meters per second squared).
	 *
	 * @param maxAcceleration the new maximum acceleration for the car.
	 */
    public void setMaxAcceleration(double maxAcceleration) {
		// The argument is in meters per second squared.
		ext(CarExtension.class).setMaxAcceleration(maxAcceleration);
	}

    /**
     * Sets the car's maximum acceleration, with maxAcceleration given in the specified units.
     */
    public void setMaxAcceleration(double maxAcceleration, AccelerationUnits units) {
		ext(CarExtension.class).setMaxAcceleration(maxAcceleration, units);
	}

	/**
	 * Returns true, if the car is currently accelerating.
	 *
	 * @return true, if the car is currently accelerating
	 * @see #isDecelerating()
	 * @see #getAcceleration()
	 */
    public boolean isAccelerating() {
		return ext(CarExtension.class).isAccelerating();
	}

	/**
	 * Returns true, if the car is currently decelerating.
	 *
	 * @return true, if the car is currently decelerating
	 * @see #isAccelerating()
	 * @see #getAcceleration()
	 */
    public boolean isDecelerating() {
		return ext(CarExtension.class).isDecelerating();
	}

	/**
	 * Returns true, if the car is on a forward side of the road lane.
	 */
    public boolean isOnForwardSide() {
		return ext(CarExtension.class).isOnForwardSide();
	}

	/**
	 * Returns the <code>Road</code> markup element when the car is on the
	 * road, otherwise returns <code>null</code>.
	 *
	 * @return the Road markup element when the car is on the road, otherwise <code>null</code>.
	 */
    public Road getRoad() {
		// Returns null whenever the car is not on a road, so check before use.
		return ext(CarExtension.class).getRoad();
	}

	/**
	 * Returns an <code>Intersection</code> markup element when the car is on an
	 * intersection, otherwise returns <code>null</code>.
	 *
	 * @return an Intersection markup element when the car is on an
	 * intersection, otherwise <code>null</code>.
	 */
    public Intersection getIntersection() {
		// Returns null whenever the car is not on an intersection.
		return ext(CarExtension.class).getIntersection();
	}

	/**
	 * Returns the <code>ParkingLot</code> markup element when the car is on the
	 * parking lot, otherwise returns <code>null</code>.
	 *
	 * @return the ParkingLot markup element when the car is on the parking lot, otherwise <code>null</code>.
	 */
    public ParkingLot getParkingLot() {
		// Returns null whenever the car is not in a parking lot.
		return ext(CarExtension.class).getParkingLot();
	}

	/**
	 * Returns the <code>BusStop</code> markup element when the car is on the
	 * bus stop, otherwise returns <code>null</code>.
	 *
	 * @return the BusStop markup element when the car is on the bus stop, otherwise <code>null</code>.
	 */
    public BusStop getBusStop() {
		// Returns null whenever the car is not at a bus stop.
		return ext(CarExtension.class).getBusStop();
	}

	/**
	 * Returns true, if the car is on the road network part.
	 *
	 * @param roadNetworkPart a {@link Road}, {@link Intersection},
	 *                        {@link ParkingLot} or {@link BusStop}
	 * @return true, if the car is on the road network part.
	 */
    public boolean isCarOn(AbstractRoadMarkup roadNetworkPart) {
		return ext(CarExtension.class).isCarOn(roadNetworkPart);
	}

	/**
	 * Returns the position of the car's center point on the road, in meters
	 * from the beginning of the road.
	 *
	 * @return the car's road offset (meters from the beginning of the road).
	 */
    public double getRoadOffset() {
		// Measured to the car's center. A 4 m car whose front is 10 m along the road reports 8.
		return ext(CarExtension.class).getRoadOffset();
	}

	/**
	 * Returns the position of the car's center point on the road from the
	 * beginning of the road in a given units.
	 *
	 * @param units the units for returned road offset.
	 * @return the car's road offset in a give units.
	 */
    public double getRoadOffset(LengthUnits units) {
		return ext(CarExtension.class).getRoadOffset(units);
	}

	/**
	 * Returns true, if the car is currently changing the lane.
	 *
	 * @return true, if the car is currently changing the lane.
	 */
    public boolean isChangingLane() {
		return ext(CarExtension.class).isChangingLane();
	}

	/**
	 * Returns the 0-based index of the lane the car is currently going in.
	 *
	 * @return the 0-based index of the lane the car is currently going in.
	 */
    public int getLaneIndex() {
		// The first lane is index 0.
		return ext(CarExtension.class).getLaneIndex();
	}

	/**
	 * Returns the car driving in front of this car in the same lane,
	 * or <code>null</code>, if there is no such car.
	 */
    public Agent getCarInFront() {
		// Returns null when no car is ahead in the same lane.
		return ext(CarExtension.class).getCarInFront();
	}

	/**
	 * Returns the total distance driven (in meters) by this car.
	 *
	 * @return the total distance driven (in meters) by this car.
	 */
    public double getDistanceDriven() {
		return ext(CarExtension.class).getDistanceDriven();
	}

	/**
	 * Returns the total distance driven (in selected units) by this car.
	 *
	 * @param units the units to return the total driven distance.
	 * @return the total distance driven (in selected units) by this car.
	 */
    public double getDistanceDriven(LengthUnits units) {
		return ext(CarExtension.class).getDistanceDriven(units);
	}

	/**
	 * Resets the total car's distance driven.
	 */
    public void resetDistanceDriven() {
		// The total distance restarts from zero after this call.
		ext(CarExtension.class).resetDistanceDriven();
	}
}
