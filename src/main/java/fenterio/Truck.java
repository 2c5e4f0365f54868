/*
 * Defines a road-traffic truck agent whose animation shows one of three 3D truck models, and whose
 * driving queries and settings are forwarded to the road library's car extension. Each constructor
 * builds the three models. doCreate then collects them into groupAnimation, places that group on
 * level1 and hands level1 to the presentation, and at startup onStartup keeps a single model
 * chosen at random. The order matters: the constructor must build the models before doCreate
 * groups them, and doCreate must run before onStartup empties and refills the group. The getters
 * and setters at the end hold no state of their own.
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
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.List;
import java.util.Map;

/**
 * <p style="margin-bottom:.5em">Class representing 'Truck' agent type.</p>
 */
public class Truck extends Vehicle implements com.anylogic.libraries.road.ICar 
{
	/**
	 * Returns map with unmodifiable representation of element descriptors of this class.
	 */
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() 
	{
		// Returns the same static map for every Truck instance.
		return elementDesciptors_xjal;
	}
	
	/**
	 * Built once when the class loads, from Truck.class, so all instances share this map.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Truck.class);
	
	/**
	 * This is "Agent Type" scale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	static public final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(5.75);
	
	/**
	 * Every truck returns the one static Scale of 5.75, fixed when the class loads.
	 */
	public com.anylogic.engine.Scale getScale() 
	{
		return scale;
	}	

	/**
	 * Zero because no statechart is declared in this type.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Each entry names a material of the lorry model and pairs it with a null colour; the array
	 * goes to the lorry's Shape3DObject in _createPersistentElementsBP0_xjal.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, java.awt.Color>[] _lorry_customColors_xjal	= new Pair[]
		{
		new Pair("Material__2__Surf", null),new Pair("Material__3__Surf", null),new Pair("Material__1__Surf", null)
		};
    
	/**
	 * Passed to the garbage truck's Shape3DObject; same layout as the lorry's array, with five
	 * materials.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, java.awt.Color>[] _garbage_truck_customColors_xjal	= new Pair[]
		{
		new Pair("MA___auto_", null),new Pair("MA___auto_8", null),new Pair("MA_material", null),new Pair("MA___auto_218", null),new Pair("MA___auto_100", null)
		};
    
	/**
	 * Passed to the tank truck's Shape3DObject; six materials in the same name-and-colour layout.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, java.awt.Color>[] _tank_truck_customColors_xjal	= new Pair[]
		{
		new Pair("MA___auto_8", null),new Pair("MA___auto_218", null),new Pair("MA___auto_", null),new Pair("MA___auto_275", null),new Pair("MA___auto_4", null),new Pair("MA_material", null)
		};
    
	/**
	 * The shape ids of this type run from 3 to 6, one for each truck model and one for their
	 * group; _SHAPE_NEXT_ID_xjal below is one past the highest.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _lorry	= 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _garbage_truck	= 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _tank_truck	= 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _groupAnimation	= 6;

	// <editor-fold defaultstate="collapsed" desc="Elements declarations">

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		// The base result is discarded, so this type always reports that it defines its own
		// presentation.
		super.isPublicPresentationDefined();
		
		return true;
	}

	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a)
	{
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	/**
	 * These fields keep referencing all three models even after onStartup removes two of them from
	 * groupAnimation, so a non-null field does not mean that model is drawn.
	 */
	protected Shape3DObject lorry;
	protected Shape3DObject garbage_truck;
	protected Shape3DObject tank_truck;
	/**
	 * Built in doCreate from the three model fields; after onStartup it holds exactly one model.
	 */
	protected ShapeGroup groupAnimation;
	@AnyLogicInternalCodegenAPI
	protected final static int _SHAPE_NEXT_ID_xjal	= 7;

	@AnyLogicInternalCodegenAPI
	private void _initialize_level1_xjal()
	{
		// Must run after _createPersistentElementsAP0_xjal, or a null group would be added;
		// groupAnimation is the only element of level1, so the truck models reach the screen only
		// through it.
		level1.addAll(new LevelElement[]
			{
			groupAnimation
			});
	}

	public Level[] getLevels()
	{
		// Returns the array built when the field was initialised: the base type's levels followed
		// by level1, the same array on every call.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// The three models share every argument except the model file, the axis order (YZX for the
		// lorry, XYZ for the other two), the four size values and the colour array.
		lorry = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, 0.8D, false, "/fenterio/", "3d/lorry.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -23.0D, -9.0D, 45.0D, 17.0D, null, _lorry_customColors_xjal);
		garbage_truck = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, 0.8D, false, "/fenterio/", "3d/garbage_truck.dae", OBJECT_3D_XYZ_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -27.0D, -8.0D, 54.0D, 16.0D, null, _garbage_truck_customColors_xjal);
		tank_truck = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, 0.8D, false, "/fenterio/", "3d/tank_truck.dae", OBJECT_3D_XYZ_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -24.0D, -10.0D, 48.0D, 19.0D, null, _tank_truck_customColors_xjal);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		// Uses the model objects built in the constructor, so it must not run before them. The
		// order lorry, garbage truck, tank truck gives the indexes 0, 1 and 2 that onStartup
		// chooses from.
		groupAnimation = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, new Object[]
			{
			lorry,garbage_truck,tank_truck
			});
	}

	/**
	 * Empty, though doCreate still calls it as its last step.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="levels 'level1'">
	
	// getter & creation - see doCreate() below
	protected Level level1 = new Level(this, "level1", Truck.SHAPE_DRAW_2D3D, 0.0D, true, true);
	
	// <b>Levels</b> - order of elements within levels determines order of drawing.<br> Cannot be modified.<br>
	private com.anylogic.engine.markup.Level[] _getLevels_xjal = (com.anylogic.engine.markup.Level[]) com.anylogic.engine.UtilitiesArray.concatenateArrays(super.getLevels(), new com.anylogic.engine.markup.Level[]{level1});

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8646768509579387340L;
	
	// </editor-fold>
		
	// <editor-fold defaultstate="collapsed" desc="level shapes 'presentation'">
	/**
	 * Returns the top level presentation group of this agent.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() 
	{
		// Returns the inherited presentation field, which doCreate fills with level1.
		return presentation;
	}
	
	// </editor-fold>
	
	// <editor-fold defaultstate="collapsed" desc="level shapes 'icon'">
	/**
	 * Returns upper level element of 'icon'.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() 
	{
		// Returns the inherited icon group that doCreate initialises from the element property.
		return icon;
	}		
	// </editor-fold>

	/**
	 * Main constructor for agent owned by another agent. Needed for arrays and collections.
	 * Created dynamically during simulation runs by owner's replicator.
	 */
	public Truck(Engine _engine, Agent _owner, AgentList<? extends Truck> _population)
	{
		// The base constructor runs first, then the models are created so doCreate can group them
		// later; setupReferences_xjal, reached through instantiateBaseStructureThis_xjal, has an
		// empty body here.
		super(_engine, _owner, _population);
		_createPersistentElementsBP0_xjal();
		
		instantiateBaseStructureThis_xjal();
		
	}
	
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		// The base type re-links first; the truck's own setupReferences_xjal then runs but does
		// nothing.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * Used internally.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void instantiateBaseStructure_xjal()
	{
		// Base structure first, then this type's part, which is the same step the owned
		// constructor runs directly.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		setupReferences_xjal();
	}	

	/**
	 * Used internally.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		
	}

	/**
	 * Unlike the owned constructor, this one creates only the models and skips
	 * instantiateBaseStructureThis_xjal; the instantiateBaseStructure_xjal override runs that step
	 * when it is called.
	 */
	public Truck()
	{
		super();
		_createPersistentElementsBP0_xjal();
	}

	// <editor-fold defaultstate="collapsed" desc="doCreate">	
	
	/**
	 * Stage one of two-stage initialization.
	 * <ul>
	 *  <li>sets-up plain variables of agent and nested structure (if any). </li>
	 *  <li>prepares elements for recursive initialization (sets-up internal structures of elements, agents, etc - as specified in model).</li>
	 *  <li>specifies initial conditions for startup to able to correctly create next agent (initializes variables with restore=true flag and arrays sizes).</li>
	 * </ul>
	 * Used internally.
	 */
	@AnyLogicInternalCodegenAPI
	public void doCreate() 
	{
		// The steps below depend on their order. groupAnimation must exist before level1 lists it,
		// level1 must be filled and initialised before the presentation receives it, and initial
		// conditions are set only once the shapes are in place.
		super.doCreate();
		
		// Calls only the truck's own part, which is empty, rather than setupPlainVariables_xjal,
		// which would also run the base type's part again.
		setupPlainVariables_Truck_xjal();
		
		_createPersistentElementsAP0_xjal();
		_initialize_level1_xjal();
		level1.initialize();
		// level1, now holding groupAnimation, becomes this type's contribution to the
		// presentation.
		presentation.initialize_xjal(false, false, new Object[]
			{
			level1
			});
		// The icon group takes its element descriptors from the "fenterio.Truck.icon" property.
		// The key must match this class's package and type name, or the icon will not find its
		// descriptors.
		icon.initialize_xjal((ModelElementDescriptor[]) getElementProperty("fenterio.Truck.icon", "modelElementDescriptors"), false, true, new Object[0]);
		icon.setIconOffsets(0.0D, 0.0D);

		// Initial conditions are looked up for Truck.class itself, not for the runtime class of
		// the agent.
		setupInitialConditions_xjal(Truck.class);
		
		_createPersistentElementsBS0_xjal();
	}
	
	/**
	 * Stage second of two-stage initialization.
	 * <ul>
	 *  <li>recursively initializes internal structures of statecharts and elements.</li>
	 *  <li>executes start-up code of dynamic presentation elements and statecharts.</li>
	 * </ul>	 
	 * Used internally.
	 */
	@AnyLogicInternalCodegenAPI
	public void doStart() 
	{
		// Stage two adds nothing beyond the base type's start-up.
		super.doStart();

	}
	
	
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();
		// keep only one randomly chosen truck model in the animation group
		Shape sh = (Shape) groupAnimation.get(uniform_discr(groupAnimation.size()-1));
		groupAnimation.clear();
		// If this ran again on the one-model group, size()-1 would be 0 and the same model would
		// be kept.
		groupAnimation.add(sh);
	}

	/**
	 * This method contains code generated from all <b>plain Java</b> elements of the agent including nested. Plain Java elements are variables, parameters, collections, etc.
	 * This part of agent creation code must be called before elements' initialization.
	 * Uses internally - do not call it!
	 */
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() 
	{
		// Base variables first, then the truck's own, of which there are none.
		super.setupPlainVariables_xjal();
		
		setupPlainVariables_Truck_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Truck_xjal()
	{
	}

	// </editor-fold>
	
	// <editor-fold defaultstate="collapsed" desc="extension methods">

	public AgentList<? extends Truck> getPopulation() 
	{
		// Unchecked cast of the base population to a list of trucks; the owned constructor
		// receives it typed as AgentList<? extends Truck>.
		return (AgentList<? extends Truck>) super.getPopulation();
	}

	public List<? extends Truck> agentsInRange(final double range)
	{
		// Unchecked cast of the base list; no element is tested for being a Truck.
		return (List<? extends Truck>) super.agentsInRange(range);
	}
	public com.anylogic.engine.markup.RoadNetwork getRoadNetwork()
	{
		// From here on, each method looks up the road library's CarExtension through ext(...) on
		// every call and forwards to it. None of them stores a value in the truck itself.
		return ext(com.anylogic.libraries.road.CarExtension.class).getRoadNetwork();
	}

	public com.anylogic.libraries.road.RoadNetworkDescriptor getRoadNetworkDescriptor()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getRoadNetworkDescriptor();
	}

	public double getLength()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getLength();
	}

	public double getLength(final LengthUnits _units)
	{
		// The overloads with a units argument pass the units to the extension, which does any
		// conversion; the truck converts nothing.
		return ext(com.anylogic.libraries.road.CarExtension.class).getLength(_units);
	}

	public double getWidth()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getWidth();
	}

	public double getWidth(final LengthUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getWidth(_units);
	}

	public void setLength(final double _length)
	{
		// No range check happens here; any length goes straight to the extension.
		ext(com.anylogic.libraries.road.CarExtension.class).setLength(_length);
	}

	public void setLength(final double _length, final LengthUnits _units)
	{
		ext(com.anylogic.libraries.road.CarExtension.class).setLength(_length, _units);
	}

	public void highlight(final boolean _yes)
	{
		// The highlight state lives in the extension, so isHighlighted reads it back from there.
		ext(com.anylogic.libraries.road.CarExtension.class).highlight(_yes);
	}

	public boolean isHighlighted()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).isHighlighted();
	}

	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS)
	public double getSpeed()
	{
		// The unitless speed getter carries the MPS proposal label, and the unitless acceleration
		// getters below carry MPS_SQ.
		return ext(com.anylogic.libraries.road.CarExtension.class).getSpeed();
	}

	public double getSpeed(final SpeedUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getSpeed(_units);
	}

	public double getPreferredSpeed()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getPreferredSpeed();
	}

	public double getPreferredSpeed(final SpeedUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getPreferredSpeed(_units);
	}

	public void setPreferredSpeed(final double _speed)
	{
		// The preferred speed is passed through unchecked; getPreferredSpeed reads back whatever
		// the extension keeps.
		ext(com.anylogic.libraries.road.CarExtension.class).setPreferredSpeed(_speed);
	}

	public void setPreferredSpeed(final double _speed, final SpeedUnits _units)
	{
		ext(com.anylogic.libraries.road.CarExtension.class).setPreferredSpeed(_speed, _units);
	}

	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getAcceleration()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getAcceleration();
	}

	public double getAcceleration(final AccelerationUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getAcceleration(_units);
	}

	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getMaxAcceleration()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getMaxAcceleration();
	}

	public double getMaxAcceleration(final AccelerationUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getMaxAcceleration(_units);
	}

	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
	public double getMaxDeceleration()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getMaxDeceleration();
	}

	public double getMaxDeceleration(final AccelerationUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getMaxDeceleration(_units);
	}

	public void setMaxDeceleration(final double _maxDeceleration)
	{
		// As with the other setters, the value reaches the extension without any check in the
		// truck.
		ext(com.anylogic.libraries.road.CarExtension.class).setMaxDeceleration(_maxDeceleration);
	}

	public void setMaxDeceleration(final double _maxDeceleration, final AccelerationUnits _units)
	{
		ext(com.anylogic.libraries.road.CarExtension.class).setMaxDeceleration(_maxDeceleration, _units);
	}

	public void setMaxAcceleration(final double _maxAcceleration)
	{
		// Forwarded unchecked; getMaxAcceleration reads the value back from the extension.
		ext(com.anylogic.libraries.road.CarExtension.class).setMaxAcceleration(_maxAcceleration);
	}

	public void setMaxAcceleration(final double _maxAcceleration, final AccelerationUnits _units)
	{
		ext(com.anylogic.libraries.road.CarExtension.class).setMaxAcceleration(_maxAcceleration, _units);
	}

	public boolean isAccelerating()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).isAccelerating();
	}

	public boolean isDecelerating()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).isDecelerating();
	}

	public boolean isOnForwardSide()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).isOnForwardSide();
	}

	public com.anylogic.engine.markup.Road getRoad()
	{
		// The position queries below report where the extension places the truck, whether on a
		// road, an intersection, a parking lot or a bus stop.
		return ext(com.anylogic.libraries.road.CarExtension.class).getRoad();
	}

	public com.anylogic.engine.markup.Intersection getIntersection()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getIntersection();
	}

	public com.anylogic.engine.markup.ParkingLot getParkingLot()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getParkingLot();
	}

	public com.anylogic.engine.markup.BusStop getBusStop()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getBusStop();
	}

	public boolean isCarOn(final com.anylogic.engine.markup.AbstractRoadMarkup _roadNetworkPart)
	{
		// The markup part to test is passed on unchanged to the extension.
		return ext(com.anylogic.libraries.road.CarExtension.class).isCarOn(_roadNetworkPart);
	}

	public double getRoadOffset()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getRoadOffset();
	}

	public double getRoadOffset(final LengthUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getRoadOffset(_units);
	}

	public boolean isChangingLane()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).isChangingLane();
	}

	public int getLaneIndex()
	{
		// The lane index comes from the extension; the truck keeps no lane state.
		return ext(com.anylogic.libraries.road.CarExtension.class).getLaneIndex();
	}

	public com.anylogic.engine.Agent getCarInFront()
	{
		// Returns a plain Agent, not a Truck, because the vehicle ahead can be of any agent type.
		return ext(com.anylogic.libraries.road.CarExtension.class).getCarInFront();
	}

	public double getDistanceDriven()
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getDistanceDriven();
	}

	public double getDistanceDriven(final LengthUnits _units)
	{
		return ext(com.anylogic.libraries.road.CarExtension.class).getDistanceDriven(_units);
	}

	public void resetDistanceDriven()
	{
		// Resets the distance held in the extension, so later getDistanceDriven calls count from
		// this point.
		ext(com.anylogic.libraries.road.CarExtension.class).resetDistanceDriven();
	}

	// </editor-fold>
	
}
