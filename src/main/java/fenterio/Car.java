/*
 * Defines a road-traffic car agent whose look is one of five copies of the same 3D car model,
 * which differ only in the colour of one material. All driving state lives in an attached
 * CarExtension. The constructor builds the five Shape3DObject fields. doCreate then wraps them in
 * groupAnimation, puts that group on level1 and initializes the presentation. onStartup keeps a
 * single randomly picked copy in the group. Every ICar getter and setter forwards to
 * ext(CarExtension.class), so speed, length, lane and road position are read from and written to
 * that extension rather than to fields here.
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
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.libraries.road.CarExtension;
import com.anylogic.libraries.road.ICar;
import com.anylogic.libraries.road.RoadNetworkDescriptor;

import java.awt.Color;
import java.util.List;
import java.util.Map;

public class Car extends Vehicle implements ICar {
	@Override
	public Scale getScale() {
		return scale;
	}

   /**
    * Map with element descriptors by the full ids.
    */
   @AnyLogicInternalCodegenAPI
   private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Car.class); 

	/**
	 * Returns the one static descriptor map, which is built from Car.class when the class loads
	 * and is shared by all instances.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	// Scale - the agent's overall scale.
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	
	/**
	 * Number of embedded statecharts
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	
	/**
	 * Custom material colours of the 3D objects
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color> _car_customColors_xjal[] = new Pair[]{
		new Pair<String, Color>("Material__1__Surf", null),
		new Pair<String, Color>("Material__2__Surf", null),
		new Pair<String, Color>("Material__4__Surf", null),
		new Pair<String, Color>("Material__3__Surf", null)
	};
	/**
	 * These four colour arrays list the same four material names in the same order as
	 * _car_customColors_xjal. Only Material__4__Surf gets a colour: white here, then dodgerBlue,
	 * black and maroon in the next three arrays. The other three entries stay null, as they are
	 * for the base car.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color> _car1_customColors_xjal[] = new Pair[]{
		new Pair<String, Color>("Material__1__Surf", null),
		new Pair<String, Color>("Material__2__Surf", null),
		new Pair<String, Color>("Material__4__Surf", UtilitiesColor.white),
		new Pair<String, Color>("Material__3__Surf", null)
	};
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color> _car2_customColors_xjal[] = new Pair[]{
		new Pair<String, Color>("Material__1__Surf", null),
		new Pair<String, Color>("Material__2__Surf", null),
		new Pair<String, Color>("Material__4__Surf", UtilitiesColor.dodgerBlue),
		new Pair<String, Color>("Material__3__Surf", null)
	};
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color> _car3_customColors_xjal[] = new Pair[]{
		new Pair<String, Color>("Material__1__Surf", null),
		new Pair<String, Color>("Material__2__Surf", null),
		new Pair<String, Color>("Material__4__Surf", UtilitiesColor.black),
		new Pair<String, Color>("Material__3__Surf", null)
	};
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color> _car4_customColors_xjal[] = new Pair[]{
		new Pair<String, Color>("Material__1__Surf", null),
		new Pair<String, Color>("Material__2__Surf", null),
		new Pair<String, Color>("Material__4__Surf", UtilitiesColor.maroon),
		new Pair<String, Color>("Material__3__Surf", null)
	};
	
	/**
	 * The five car shapes and the group use the consecutive ids 3 through 8. _SHAPE_NEXT_ID_xjal
	 * holds 9, the first id after them, so it must stay above the highest id used here.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _car = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _car1 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _car2 = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _car3 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _car4 = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _groupAnimation = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 9;
	
	// PersistentShapeFields
  protected Shape3DObject car;
  
  protected Shape3DObject car1;
  
  protected Shape3DObject car2;
  
  protected Shape3DObject car3;
  
  protected Shape3DObject car4;
  
  /**
   * Holds all five car shapes once doCreate has run, and only the one chosen for this agent after
   * onStartup. It is the only element placed on level1.
   */
  protected ShapeGroup groupAnimation;

   @Override
	@AnyLogicInternalCodegenAPI
   public boolean isPublicPresentationDefined() {
	   // The superclass result is discarded, so this type always reports that it has a public
	   // presentation.
	   super.isPublicPresentationDefined();
	   return true;
   }

   @Override
	@AnyLogicInternalCodegenAPI
   public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
   	return super.isEmbeddedAgentPresentationVisible(agent);
   }
   
   @AnyLogicInternalCodegenAPI
   private void _initialize_level1_xjal() {
      // groupAnimation is null until _createPersistentElementsAP0_xjal runs. For that reason
      // doCreate calls this method only after that one; called earlier, the array would hold null.
      level1.addAll(new LevelElement[] {
      	groupAnimation
      });
   }
   
	@Override
	public Level[] getLevels() {
		// Returns the array built once during construction: the superclass levels followed by
		// level1.
		return _getLevels_xjal;
	}

	/**
	 * Create the state shapes and related definitions that have to be persistent
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// All five shapes load the same 3d/car.dae model with identical position, angle, scale,
		// axis order, lighting and size arguments. They differ only in the long argument (null for
		// car) and in the colour array each one receives.
		car = new Shape3DObject(this, SHAPE_DRAW_2D3D,
			true , // visible
			0.0, 0.0, 0.0,
			0.0, // a,
			1.0, // scale
			false ,
			"/fenterio/", "3d/car.dae",
			OBJECT_3D_YZX_AXIS_ORDER,
			OBJECT_3D_INTERNAL_LIGHTING_OFF,
			false,
			-25.0, -10.0, 49.0,
			20.0, null, _car_customColors_xjal
	    );		car1 = new Shape3DObject(this, SHAPE_DRAW_2D3D,
			true , // visible
			0.0, 0.0, 0.0,
			0.0, // a,
			1.0, // scale
			false ,
			"/fenterio/", "3d/car.dae",
			OBJECT_3D_YZX_AXIS_ORDER,
			OBJECT_3D_INTERNAL_LIGHTING_OFF,
			false,
			-25.0, -10.0, 49.0,
			20.0, 1450429551140L, _car1_customColors_xjal
	    );		car2 = new Shape3DObject(this, SHAPE_DRAW_2D3D,
			true , // visible
			0.0, 0.0, 0.0,
			0.0, // a,
			1.0, // scale
			false ,
			"/fenterio/", "3d/car.dae",
			OBJECT_3D_YZX_AXIS_ORDER,
			OBJECT_3D_INTERNAL_LIGHTING_OFF,
			false,
			-25.0, -10.0, 49.0,
			20.0, 1450429551142L, _car2_customColors_xjal
	    );		car3 = new Shape3DObject(this, SHAPE_DRAW_2D3D,
			true , // visible
			0.0, 0.0, 0.0,
			0.0, // a,
			1.0, // scale
			false ,
			"/fenterio/", "3d/car.dae",
			OBJECT_3D_YZX_AXIS_ORDER,
			OBJECT_3D_INTERNAL_LIGHTING_OFF,
			false,
			-25.0, -10.0, 49.0,
			20.0, 1450429551144L, _car3_customColors_xjal
	    );		car4 = new Shape3DObject(this, SHAPE_DRAW_2D3D,
			true , // visible
			0.0, 0.0, 0.0,
			0.0, // a,
			1.0, // scale
			false ,
			"/fenterio/", "3d/car.dae",
			OBJECT_3D_YZX_AXIS_ORDER,
			OBJECT_3D_INTERNAL_LIGHTING_OFF,
			false,
			-25.0, -10.0, 49.0,
			20.0, 1450429551146L, _car4_customColors_xjal
	    );	
	}
	
	/**
	 * Create the group holding all car shapes
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
   // Reads the five car fields, so it must run after _createPersistentElementsBP0_xjal, which both
   // constructors call before doCreate. The group starts with five shapes in the order car to
   // car4, and onStartup depends on that size.
   groupAnimation = new ShapeGroup(this, SHAPE_DRAW_2D3D,
   	true, // visible
   	0.0, 0.0, 0.0,0.0, // x,y,z,a
   	new Object[] {
   		car,
   		car1,
   		car2,
   		car3,
   		car4
   });
	}
   
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	/**************************************************/
	/**************  Level definition & getter   **********/
	/**************************************************/


	protected Level level1 = new Level(
		this, "level1", SHAPE_DRAW_2D3D, 
	 0.0,
	 true,
	 true
	);
	/**
	 * Field initializers run in declaration order, so level1 must stay declared above this line.
	 * If it moved below, this array would contain null in place of level1.
	 */
	private Level[] _getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels()
	   , new Level[] {
	   	level1
	   });

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 3027135117670639516L;

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
   @Override
   @AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
   
	
	/**************************************************/
	/**************  Constructors   **********/
	/**************************************************/

   /**
	 * Standard agent constructor
	 * 
	 * @param engine       the engine that runs the model
	 * @param owner        the agent's owner
	 * @param ownerPopulation  the owner's population the agent belongs to, if any
	 */
	public Car(Engine engine, Agent owner, AgentList<? extends Car> ownerPopulation)  {
		// Shapes are created right after the superclass constructor has run, and before references
		// are set up by instantiateBaseStructureThis_xjal.
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	/**
	 * {@inheritDoc} Updates the references to stable objects in this agent type.
    */
   @AnyLogicInternalCodegenAPI
   @Override
   public void onOwnerChanged_xjal() {
	   // After the owner changes, the superclass updates first and then this type re-runs its own
	   // reference setup.
	   super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
   @Override
   public void instantiateBaseStructure_xjal() {
	   super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		setupReferences_xjal();
	}
	
	/**
	 * Configure references aimed at stable objects in this agent type.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	

	/**
	 * Constructor without arguments
	 */
	public Car()  {
		// Only the five shapes are created here. No engine or owner is passed, and
		// instantiateBaseStructureThis_xjal is not called; instantiateBaseStructure_xjal calls it
		// when that method is invoked.
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// Order matters here: plain variables first, then the group around the car shapes already
		// built, then level1 receives the group. Next level1 is initialized, and only then is
		// level1 handed to the presentation as its content.
		setupPlainVariables_Car_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level1_xjal();

      level1.initialize();

		presentation.initialize_xjal(false
			, false
			, new Object[] {
				level1
				});
		// The icon gets its element descriptors from the property stored under "fenterio.Car.icon"
		// and an empty list of child objects.
		icon.initialize_xjal(
            (ModelElementDescriptor[])getElementProperty("fenterio.Car.icon", "modelElementDescriptors")
		  , false
		  , true
		  , new Object[] {
	  });
	
	   icon.setIconOffsets(0.0, 0.0);
	
	 //  Set up the initial conditions
		setupInitialConditions_xjal(Car.class);

		// Runs last, after initial conditions are set. It currently has an empty body.
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
	  super.doStart();
	}

	/**
	 * Keeps one randomly chosen car in the animation group
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
	  super.onStartup();

	 // uniform_discr(n) draws an integer from 0 to n inclusive. With five shapes it gets 4, so
	 // each of indices 0 to 4 is equally likely; for example, 2 keeps car2. The shape must be
	 // fetched before clear(), and afterwards the group holds just that one shape.
	 Shape sh = (Shape)groupAnimation.get(uniform_discr(groupAnimation.size() - 1));
	 groupAnimation.clear();
	 groupAnimation.add(sh);
	}
	
	/**
	 * Resets the plain variables
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
	   super.setupPlainVariables_xjal();
		setupPlainVariables_Car_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Car_xjal() {
	}
	
	@Override
	public AgentList<? extends Car> getPopulation()  {
		// The cast narrows the population type to Car. It is unchecked and relies on the
		// population holding Car agents.
		return (AgentList<? extends Car>) super.getPopulation();
	}

	@Override
	public List<? extends Car> agentsInRange(double distance) {
		return (List<? extends Car>) super.agentsInRange(distance);
	}

   @Override
   public RoadNetwork getRoadNetwork() {
   	// Each ICar method from here to the end of the class forwards its arguments and result
   	// unchanged to the CarExtension returned by ext(CarExtension.class). This class keeps no
   	// driving state of its own.
   	return ext(CarExtension.class).getRoadNetwork();
   }

   @Override
   public RoadNetworkDescriptor getRoadNetworkDescriptor() {
   	return ext(CarExtension.class).getRoadNetworkDescriptor();
   }

   @Override
   public double getLength() {
   	// The overloads without a units argument return the extension's value in its default units.
   	// Those taking LengthUnits, SpeedUnits or AccelerationUnits pass the requested unit on to the
   	// extension.
   	return ext(CarExtension.class).getLength();
   }

   @Override
   public double getLength(LengthUnits units) {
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
   	ext(CarExtension.class).setLength(length);
   }

   @Override
   public void setLength(double length, LengthUnits units) {
   	ext(CarExtension.class).setLength(length, units);
   }

   @Override
   public void highlight(boolean yes) {
   	ext(CarExtension.class).highlight(yes);
   }

   @Override
   public boolean isHighlighted() {
   	return ext(CarExtension.class).isHighlighted();
   }

   @Override
   @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS)
   public double getSpeed() {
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
   	ext(CarExtension.class).setPreferredSpeed(speed);
   }

   @Override
   public void setPreferredSpeed(double speed, SpeedUnits units) {
   	ext(CarExtension.class).setPreferredSpeed(speed, units);
   }

   @Override
   @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
   public double getAcceleration() {
   	return ext(CarExtension.class).getAcceleration();
   }

   @Override
   public double getAcceleration(AccelerationUnits units) {
   	return ext(CarExtension.class).getAcceleration(units);
   }

   @Override
   @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
   public double getMaxAcceleration() {
   	return ext(CarExtension.class).getMaxAcceleration();
   }

   @Override
   public double getMaxAcceleration(AccelerationUnits units) {
   	return ext(CarExtension.class).getMaxAcceleration(units);
   }

   @Override
   @AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS_SQ)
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
   	return ext(CarExtension.class).getLaneIndex();
   }

   /**
    * The car ahead is returned as a plain Agent, not as a Car.
    */
   @Override
   public Agent getCarInFront() {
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
   	ext(CarExtension.class).resetDistanceDriven();
   }
}
