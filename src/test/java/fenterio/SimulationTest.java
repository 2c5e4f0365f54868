/*
 * Runs the Simulation experiment under its host and checks the end of the run, the closing message
 * and the clicks on its two images.
 */
package fenterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SimulationTest {
	/** Returns what the action prints to the standard output. */
	static String printed(Runnable action) {
		PrintStream standard = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing action leaves the standard output as it found it
			// for later tests.
			System.setOut(standard);
		}
		return out.toString();
	}

	@Test
	public void runsTheModelToItsStopTimeAndClosesWhenTheEngineFinishes() {
		boolean[] closed = { false };
		Simulation ex = new Simulation() {
			@Override
			public void onDestroy_xjal() {
				super.onDestroy_xjal();
				closed[0] = true;
			}
		};
		IExperimentHost host = new ExperimentHost(ex);
		// setup runs the whole model to 300 s, so the root, the time and the closing flag can be
		// checked as soon as it returns.
		ex.setup(host);
		Engine engine = ex.getEngine();
		assertTrue(engine.getRoot() instanceof Main);
		assertEquals(300.0, engine.time(), 0);
		assertTrue(closed[0]);
		assertEquals("City Square : Simulation: engine FINISHED at model time 300.0, model date 2016-01-01 07:05",
			printed(host::launch).trim());
	}

	@Test
	public void aClickOnTheLogoOpensTheWebSiteAndOtherShapesFallThrough() {
		Simulation ex = new Simulation();
		ex.setup(new ExperimentHost(ex));
		String url = "Open web site: https://www.anylogic.com";
		// The image's own handler and the experiment's shape handler each print the web site
		// message and return false.
		assertEquals(url, printed(() -> assertFalse(ex.image1.onClick(10, 10))).trim());
		assertEquals(url, printed(() -> assertFalse(ex.onShapeClick(Simulation._image1, 0, 10, 10))).trim());
		// A click on the other image prints nothing and also returns false.
		assertEquals("", printed(() -> assertFalse(ex.onShapeClick(Simulation._image, 0, 10, 10))));
	}
}
