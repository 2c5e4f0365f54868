/*
 * Defines a road-traffic vehicle agent that draws itself with one of three 3D bus models and hands
 * all driving behaviour to a car extension. The three model shapes are built first, in either
 * constructor; doCreate then wraps them in a group, places that group on the agent's own level and
 * initializes the presentation and icon. At startup, onStartup picks one model at random and
 * removes the others from the group, so each bus shows a single body. Every ICar method, from
 * speed and acceleration to road position and distance driven, forwards to
 * ext(CarExtension.class), so the bus stores no motion state of its own.
 */
package fenterio;

import com.anylogic.engine.AccelerationUnits;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.AbstractRoadMarkup;
import com.anylogic.engine.markup.BusStop;
import com.anylogic.engine.markup.Intersection;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.ParkingLot;
import com.anylogic.engine.markup.Road;
import com.anylogic.engine.markup.RoadNetwork;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.libraries.road.CarExtension;
import com.anylogic.libraries.road.ICar;
import com.anylogic.libraries.road.RoadNetworkDescriptor;

import java.awt.Color;
import java.util.List;
import java.util.Map;

public class Bus extends Vehicle implements ICar
{
	/**
	 * Built once per class from Bus.class and shared by all instances; getElementDesciptors
	 * returns this same map.
	 */
	@AnyLogicInternalCodegenAPI private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Bus.class);
	@Override @AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}

	/**
	 * A single static scale shared by every bus and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(8.0);

	@Override
	public Scale  getScale()
	 {
		return scale;
	 }

	/**
	 * Each entry pairs a material name of the bus_1 model with a null colour; the array is passed
	 * as the last constructor argument of bus_1.
	 */
	@AnyLogicInternalCodegenAPI protected static final Pair<String,Color>[] _bus_1_customColors_xjal = new Pair[]
	{
		new Pair<String,Color>("MA___auto_", null),
		new Pair<String,Color>("MA___auto_2", null),
		new Pair<String,Color>("MA___auto_275", null),
		new Pair<String,Color>("MA___auto_4", null),
		new Pair<String,Color>("MA___auto_3", null)
	};
		@AnyLogicInternalCodegenAPI protected static final Pair<String,Color>[] _bus_2_customColors_xjal = new Pair[]
	{
		new Pair<String,Color>("MA___auto_2", null),
		new Pair<String,Color>("MA___auto_9", null),
		new Pair<String,Color>("MA___auto_", null),
		new Pair<String,Color>("MA___auto_275", null),
		new Pair<String,Color>("MA___auto_28", null)
	};
		@AnyLogicInternalCodegenAPI protected static final Pair<String,Color>[] _bus_3_customColors_xjal = new Pair[]
	{
		new Pair<String,Color>("MA___auto_6", null),
		new Pair<String,Color>("MA___auto_2", null),
		new Pair<String,Color>("MA___auto_275", null),
		new Pair<String,Color>("MA___auto_", null),
		new Pair<String,Color>("MA___auto_5", null)
	};
		/**
		 * Consecutive shape ids for the three models and their group, with _SHAPE_NEXT_ID_xjal one
		 * past the last one used.
		 */
		@AnyLogicInternalCodegenAPI protected static final int _bus_1=3, _bus_2=4, _bus_3=5, _groupAnimation=6, _SHAPE_NEXT_ID_xjal=7;

	protected Shape3DObject bus_1;
	protected Shape3DObject bus_2;
	protected Shape3DObject bus_3;
	protected ShapeGroup groupAnimation;

	@Override @AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The parent's answer is discarded, so this method always reports that a presentation is
		// defined.
		super.isPublicPresentationDefined();
		return true;
	}

	@Override @AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible( Agent _a )
	{
			return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level1_xjal()
	{
		// Only the group is added, not the three models, because they reach the level as members
		// of groupAnimation.
		level1.addAll(new LevelElement[] {groupAnimation});
	}

	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;

	@Override @AnyLogicInternalCodegenAPI
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal()
	{
		// The three models share the same draw mode, position and axis order and differ only in
		// their .dae file, the four size numbers at the end and their colour table.
		bus_1 = new Shape3DObject(this,Bus.SHAPE_DRAW_2D3D,true,0.0,0.0,0.0,0.0,1.0,false,"/fenterio/","3d/bus_1.dae",Bus.OBJECT_3D_XYZ_AXIS_ORDER,Bus.OBJECT_3D_INTERNAL_LIGHTING_OFF,false,-39.0,-10.0,79.0,20.0,null,_bus_1_customColors_xjal);
		bus_2 = new Shape3DObject(this,Bus.SHAPE_DRAW_2D3D,true,0.0,0.0,0.0,0.0,1.0,false,"/fenterio/","3d/bus_2.dae",Bus.OBJECT_3D_XYZ_AXIS_ORDER,Bus.OBJECT_3D_INTERNAL_LIGHTING_OFF,false,-40.0,-10.0,80.0,20.0,null,_bus_2_customColors_xjal);
		bus_3 = new Shape3DObject(this,Bus.SHAPE_DRAW_2D3D,true,0.0,0.0,0.0,0.0,1.0,false,"/fenterio/","3d/bus_3.dae",Bus.OBJECT_3D_XYZ_AXIS_ORDER,Bus.OBJECT_3D_INTERNAL_LIGHTING_OFF,false,-39.0,-10.0,78.0,19.0,null,_bus_3_customColors_xjal);
	}

	@AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal()
	{
		// Must run after _createPersistentElementsBP0_xjal, because the group captures bus_1,
		// bus_2 and bus_3 by value and would otherwise hold nulls.
		groupAnimation = new ShapeGroup(this,Bus.SHAPE_DRAW_2D3D,true,0.0,0.0,0.0,0.0, new Object[] {bus_1 , bus_2 , bus_3 });
	}

	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
	}

	/**
	 * Declared before _getLevels_xjal so that it is already assigned when that field's initializer
	 * reads it.
	 */
	protected Level level1 = new Level(this, "level1", SHAPE_DRAW_2D3D, 0, true, true);
	 /**
	  * Evaluated once per instance, after the superclass constructor has run, and appends level1
	  * to the parent's levels; getLevels returns this array without rebuilding it.
	  */
	 private Level[] _getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(
		super.getLevels(),
		new Level[] {
			level1
		}
	);

	@Override @AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	@Override @AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

/**
 * Creates the model shapes at once so that they exist before doCreate groups them, then wires
 * references through instantiateBaseStructureThis_xjal.
 */
public Bus( Engine _xjal_engine, Agent _xjal_owner, AgentList<? extends Bus> _xjal_ownerPopulation )
{
	super( _xjal_engine, _xjal_owner, _xjal_ownerPopulation );

	_createPersistentElementsBP0_xjal();
	instantiateBaseStructureThis_xjal();
}

@Override @AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal()
{
	super.onOwnerChanged_xjal();
	this.setupReferences_xjal();
}

@Override @AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal()
{
	super.instantiateBaseStructure_xjal();
	instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal()
{
	this.setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupReferences_xjal()
{
}

/**
 * The no-argument form creates only the model shapes and skips the reference setup done by the
 * engine-aware constructor.
 */
public Bus()
{
	_createPersistentElementsBP0_xjal();
}

@Override @SuppressWarnings("static-access")
@AnyLogicInternalCodegenAPI
public void doCreate()
{
	// The order matters: the group must exist before level1 receives it, level1 must be
	// initialized before the presentation is handed level1, and the initial conditions are applied
	// only after the shapes are in place.
	super.doCreate();
	this.setupPlainVariables_Bus_xjal();
	_createPersistentElementsAP0_xjal();
	_initialize_level1_xjal();
	level1.initialize();
	presentation.initialize_xjal(false, false, new Object[] {level1});
	// The icon's element descriptors are looked up by the key "fenterio.Bus.icon", and no child
	// shapes are passed.
	icon.initialize_xjal( (ModelElementDescriptor[])getElementProperty("fenterio.Bus.icon", "modelElementDescriptors"), false, true, new Object[] {});
	icon.setIconOffsets( 0, 0 );
	this.setupInitialConditions_xjal( Bus.class );
	_createPersistentElementsBS0_xjal();
}

@SuppressWarnings("static-access")
@AnyLogicInternalCodegenAPI
public void doStart()
{
	super.doStart();
}

@AnyLogicInternalCodegenAPI
public void onStartup()
{
	super.onStartup();

	// keep one randomly chosen bus model and drop the others
	Shape sh=(Shape)groupAnimation.get(uniform_discr(groupAnimation.size()-1));
	// After this point the group holds only one model, so any later code that reads groupAnimation
	// sees a single shape.
	groupAnimation.clear();
	groupAnimation.add(sh);
}

@Override
@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal()
{
	super.setupPlainVariables_xjal();
	// Calls the parent's setup first and then this class's own, which has no variables to set.
	this.setupPlainVariables_Bus_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_Bus_xjal()
{
}

/**
 * Narrows the parent's population to buses; the cast is unchecked and relies on this agent living
 * in a Bus population.
 */
@SuppressWarnings("unchecked")
public AgentList<? extends Bus> getPopulation()
{
	return (AgentList<? extends Bus>)super.getPopulation();
}

/**
 * The same unchecked narrowing as getPopulation, applied to the parent's range query.
 */
@SuppressWarnings("unchecked")
public List<? extends Bus> agentsInRange(double range)
{
	return (List<? extends Bus>) super.agentsInRange(range);
}

@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 2450101079566793851L;

    // -- CarExtension --

    @Override
    public RoadNetwork getRoadNetwork() {
    	// Each ICar member below resolves the extension again through ext on every call and
    	// returns its answer unchanged, so units, ranges and null results follow CarExtension.
    	return ext(CarExtension.class).getRoadNetwork();
    }

    @Override
    public RoadNetworkDescriptor getRoadNetworkDescriptor() {
    	return ext(CarExtension.class).getRoadNetworkDescriptor();
    }

    @Override
    public double getLength() {
    	return ext(CarExtension.class).getLength();
    }

    @Override
    public double getLength(LengthUnits units) {
    	// The unit overloads pass the units straight through, so any conversion is done by the
    	// extension.
    	return ext(CarExtension.class).getLength(units);
    }

    @Override
    public double getWidth() {
    	return ext(CarExtension.class).getWidth();
    }

    @Override
    public double getWidth(LengthUnits units) {
    	return ext(CarExtension.class).getWidth(units);
    }

    @Override
    public void setLength(double length) {
    	// Setters change the extension's state and not any field of Bus, so later getters read the
    	// new value from the extension.
    	ext(CarExtension.class).setLength(length);
    }

    @Override
    public void setLength(double length, LengthUnits units) {
    	ext(CarExtension.class).setLength(length, units);
    }

    @Override
    public void highlight(boolean doHighlight) {
    	ext(CarExtension.class).highlight(doHighlight);
    }

    @Override
    public boolean isHighlighted() {
    	return ext(CarExtension.class).isHighlighted();
    }

    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS)
    @Override
    public double getSpeed() {
    	// Annotated as metres per second, the unit used by getSpeed when no units argument is
    	// given.
    	return ext(CarExtension.class).getSpeed();
    }

    @Override
    public double getSpeed(SpeedUnits units) {
    	return ext(CarExtension.class).getSpeed(units);
    }

    @Override
    public double getPreferredSpeed() {
    	return ext(CarExtension.class).getPreferredSpeed();
    }

    @Override
    public double getPreferredSpeed(SpeedUnits units) {
    	return ext(CarExtension.class).getPreferredSpeed(units);
    }

    @Override
    public void setPreferredSpeed(double speed) {
    	// The preferred speed is set on the extension, and the actual speed from getSpeed is
    	// reported separately.
    	ext(CarExtension.class).setPreferredSpeed(speed);
    }

    @Override
    public void setPreferredSpeed(double speed, SpeedUnits units) {
    	ext(CarExtension.class).setPreferredSpeed(speed, units);
    }

    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
    @Override
    public double getAcceleration() {
    	// The no-argument acceleration getters below are annotated as metres per second squared.
    	return ext(CarExtension.class).getAcceleration();
    }

    @Override
    public double getAcceleration(AccelerationUnits units) {
    	return ext(CarExtension.class).getAcceleration(units);
    }

    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
    @Override
    public double getMaxAcceleration() {
    	return ext(CarExtension.class).getMaxAcceleration();
    }

    @Override
    public double getMaxAcceleration(AccelerationUnits units) {
    	return ext(CarExtension.class).getMaxAcceleration(units);
    }

    @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
    @Override
    public double getMaxDeceleration() {
    	return ext(CarExtension.class).getMaxDeceleration();
    }

    @Override
    public double getMaxDeceleration(AccelerationUnits units) {
    	return ext(CarExtension.class).getMaxDeceleration(units);
    }

    @Override
    public void setMaxDeceleration(double maxDeceleration) {
    	ext(CarExtension.class).setMaxDeceleration(maxDeceleration);
    }

    @Override
    public void setMaxDeceleration(double maxDeceleration, AccelerationUnits units) {
    	ext(CarExtension.class).setMaxDeceleration(maxDeceleration, units);
    }

    @Override
    public void setMaxAcceleration(double maxAcceleration) {
    	ext(CarExtension.class).setMaxAcceleration(maxAcceleration);
    }

    @Override
    public void setMaxAcceleration(double maxAcceleration, AccelerationUnits units) {
    	ext(CarExtension.class).setMaxAcceleration(maxAcceleration, units);
    }

    @Override
    public boolean isAccelerating() {
    	return ext(CarExtension.class).isAccelerating();
    }

    @Override
    public boolean isDecelerating() {
    	return ext(CarExtension.class).isDecelerating();
    }

    @Override
    public boolean isOnForwardSide() {
    	return ext(CarExtension.class).isOnForwardSide();
    }

    @Override
    public Road getRoad() {
    	// getRoad, getIntersection, getParkingLot and getBusStop each report where the extension
    	// places the bus, and their values are whatever the extension returns, including when the
    	// bus is not on that kind of element.
    	return ext(CarExtension.class).getRoad();
    }

    @Override
    public Intersection getIntersection() {
    	return ext(CarExtension.class).getIntersection();
    }

    @Override
    public ParkingLot getParkingLot() {
    	return ext(CarExtension.class).getParkingLot();
    }

    @Override
    public BusStop getBusStop() {
    	return ext(CarExtension.class).getBusStop();
    }

    @Override
    public boolean isCarOn(AbstractRoadMarkup roadNetworkPart) {
    	// Tests the given road part through the extension, not through any position that Bus
    	// keeps.
    	return ext(CarExtension.class).isCarOn(roadNetworkPart);
    }

    @Override
    public double getRoadOffset() {
    	return ext(CarExtension.class).getRoadOffset();
    }

    @Override
    public double getRoadOffset(LengthUnits units) {
    	return ext(CarExtension.class).getRoadOffset(units);
    }

    @Override
    public boolean isChangingLane() {
    	return ext(CarExtension.class).isChangingLane();
    }

    @Override
    public int getLaneIndex() {
    	// The lane index and changing-lane flag both come from the extension's view of the current
    	// road.
    	return ext(CarExtension.class).getLaneIndex();
    }

    @Override
    public Agent getCarInFront() {
    	// Returns the agent that the extension reports as directly ahead, typed as a plain Agent.
    	return ext(CarExtension.class).getCarInFront();
    }

    @Override
    public double getDistanceDriven() {
    	return ext(CarExtension.class).getDistanceDriven();
    }

    @Override
    public double getDistanceDriven(LengthUnits units) {
    	return ext(CarExtension.class).getDistanceDriven(units);
    }

    @Override
    public void resetDistanceDriven() {
    	// Resets the extension's counter, so later getDistanceDriven calls count from this moment.
    	ext(CarExtension.class).resetDistanceDriven();
    }
}
