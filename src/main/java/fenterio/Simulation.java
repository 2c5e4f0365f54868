package fenterio;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;

/**
 * Simulation class.
 * <p>
 * Defines the simulation experiment and its graphical user interface.
 */
public class Simulation extends ExperimentSimulation<Main> {
	/**
	 * Constructs an instance of the experiment.
	 */
	public Simulation() {
		// Copies the static arguments in; they are empty until main assigns the real ones.
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
	}
	/** command line arguments passed to the experiment on start-up */
	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[0];
	/** element descriptors */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Simulation.class);
	/** element descriptors */
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors(){
		return elementDesciptors_xjal;
	}
	/** default font used in the animation */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = new Font("SansSerif", Font.PLAIN, 16);	
	
	/** default font used in the animation */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text100_Font = new Font("SansSerif", Font.PLAIN, 26);	
	
	/** default font used in the animation */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = _text100_Font;
	
	/** default fill color of a shape */
	protected static final Color _rectangle110_Fill_Color = new Color(0xFF505050, true);
	
	/**
	 * Shape ids start at 1 and must stay distinct, since onShapeClick selects the action by this
	 * number.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _image = 1;	
	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 2;	
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle16 = 3;	
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle110 = 4;	
	@AnyLogicInternalCodegenAPI
	protected static final int _text100 = 5;	
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 6;	
	@AnyLogicInternalCodegenAPI
	protected static final int _image1 = 7;
	/**
	 * One past the highest shape id above; a new shape needs the next id and this value raised
	 * with it.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 8;
	
	protected ShapeImage image;
	protected ShapeText text3;
	protected ShapeRectangle rectangle16;
	protected ShapeRectangle rectangle110;
	protected ShapeText text100;
	protected ShapeText text;
	protected ShapeImage image1;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;	
	
	/** handles mouse clicks */
	@AnyLogicInternalCodegenAPI
	@Override public boolean onShapeClick(int _shape, int index, double clickx, double clicky){
		switch (_shape){
			case _image1: {
				// Action for AnyLogic Logo 
		
				getExperimentHost().openWebSite("https://www.anylogic.com");
				// Returning false marks the click as not consumed by this handler once the browser
				// has been asked to open the site.
				return false;
			}
		}
		// Only the logo image is handled here; a click on any other shape falls through to the
		// base class unchanged.
		return super.onShapeClick(_shape, index, clickx, clicky);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		image = new ShapeImage(this, SHAPE_DRAW_2D, true, 0.0, 50.0, 0.0, 0.0, 1150.0, 650.0, "/fenterio/", new String[]{"City square.jpg"});
		text3 = new ShapeText(SHAPE_DRAW_2D, true, 20.0, 70.0, 0.0, 0.0, UtilitiesColor.white, "Cars, buses and trucks are coming from 5 directions\r\n" + 
				"to the square with signalized and unsignalized\r\n" + 
				"intersections at constant rates. Vehicles cross intersections\r\n" + 
				"and change lanes according to traffic laws.", _text3_Font, ALIGNMENT_LEFT);
		// The silver bar begins at x = 170, where the 170-wide dark rectangle ends, and together
		// they span the 1150-wide view.
		rectangle16 = new ShapeRectangle(SHAPE_DRAW_2D, true, 170.0, 0.0, 0.0, 0.0, null, UtilitiesColor.silver, 980.0, 50.0, 10.0, 1, LINE_STYLE_SOLID);
		rectangle110 = new ShapeRectangle(SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, null, _rectangle110_Fill_Color, 170.0, 50.0, 10.0, 1, LINE_STYLE_SOLID);
		text100 = new ShapeText(SHAPE_DRAW_2D, true, 20.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "City Square", _text100_Font, ALIGNMENT_LEFT);
		text = new ShapeText(SHAPE_DRAW_2D, true, 190.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "A Road Traffic Library demo model", _text_Font, ALIGNMENT_LEFT);
		image1 = new ShapeImage(this, SHAPE_DRAW_2D, true, 30.0, 600.0, 0.0, 0.0, 200.0, 75.0, "/fenterio/", new String[]{"AnyLogic model logo superlight.png"}){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6770421733235210851L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				// Routes the image's own click into onShapeClick with this shape's id, so the logo
				// action stays in one switch; index is always 0 for a single shape.
				return Simulation.this.onShapeClick(_image1, 0, clickx, clicky);
			}
		};
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}
	
	/**
	 * Returns the top-level presentation shape, which defines the main animation
	 * of the experiment.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
		return presentation;
	}
	
	/**
	 * Returns the model elements shape, which defines additional graphical elements
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}
	
	/**
	 * Returns preferred width of the animation view.
	 */
	public int getWindowWidth(){
		// Matches the 1150-wide background image, so the view shows the whole square.
		return 1150;
	}
	
	/**
	 * Returns preferred height of the animation view.
	 */
	public int getWindowHeight(){
		// 700 is the 50-pixel title bar plus the 650-pixel image, which is placed at y = 50.
		return 700;
	}
	
	/**
	 * Called at the end of the experiment's lifetime.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy_xjal() {
		super.onDestroy_xjal();
	}
	
	/**
	 * Sets up and launches the experiment
	 */
	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		// set command line args before experiment start
		COMMAND_LINE_ARGUMENTS_xjal = args;
		prepareBeforeExperimentStart_xjal(Simulation.class);
		Simulation ex = new Simulation();
		// Passes the arguments again on the instance, after the constructor has already read the
		// static field.
		ex.setCommandLineArguments_xjal(args);
		IExperimentHost host = new ExperimentHost(ex);
		ex.setup(host);
		host.launch();
	}
	
	/**
	 * Sets up the default random number generator
	 */
	@AnyLogicInternalCodegenAPI
	public void initDefaultRandomNumberGenerator(Engine engine){
		// A fixed seed of 1 makes every run draw the same random sequence, so traffic arrivals
		// repeat from run to run.
		engine.getDefaultRandomGenerator().setSeed( 1L );
	}
	
	/**
	 * Creates root agent of the model
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public  Main createRoot(Engine engine){
		return new Main(engine, null, null);
	}
	
	/**
	 * Sets up the root agent parameters
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void setupRootParameters(Main _self, boolean callOnChangeActions){
	}
	
	/**
	 * Sets up the engine tolerances, solvers and time settings
	 */
	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine _engine){
		_engine.setATOL(1E-5);
		_engine.setRTOL(1E-5);
		_engine.setTTOL(1E-5);
		_engine.setHTOL(1E-3);
		_engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		_engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		_engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		_engine.setVMethods(427313);
		// When several events fall due at the same time, the one scheduled last runs first.
		_engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		_engine.setStartTime(0.0);
		_engine.setTimeUnit(SECOND);
		// The month argument is zero-based as in java.util.Calendar, so 0 means January; the model
		// starts at 7:00.
		_engine.setStartDate(toDate(2016, 0, 1, 7, 0, 0 ));
		// With seconds as the unit, the run covers 300 s, that is 5 minutes of model time.
		_engine.setStopTime(300.0);
		_engine.setRealTimeMode(true);
		// At scale 5 the model runs five times faster than the wall clock, so the 300 s run takes
		// about 60 s to watch.
		_engine.setRealTimeScale(5.0);
	}
	
	/**
	 * Sets up the experiment presentation and UI panels, then runs it.
	 */
	@AnyLogicInternalCodegenAPI
	public void setup(IExperimentHost host){
		setName("City Square : Simulation");
		// Shapes must exist before the presentation group is built, or the group would collect
		// null references.
		_createPersistentElementsBP0_xjal();
		_createPersistentElementsAP0_xjal();
		// The array order is the drawing order: the background image goes first, so the text,
		// banner rectangles and logo are painted over it.
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {image, text3, rectangle16, rectangle110, text100, text, image1});
		_createPersistentElementsBS0_xjal();
		// Built after the presentation; its descriptors are read from the element property keyed
		// by this class's qualified name.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("fenterio.Simulation.icon", "modelElementDescriptors"), new Object[0]);
		host.setZoomAndPanningEnabled(false);
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(false);

		// Starts the run at once, so everything the engine or host reads must be set before this
		// line.
		this.run();
	}
	
	/**
	 * Notification received when the experiment is done
	 */
	@AnyLogicInternalCodegenAPI
	public void onEngineFinished(){
		// Closes the experiment when the engine finishes, so the window shuts once the 300 s run
		// ends.
		close();
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6770421727530105460L;

}
