package fenterio;

import com.anylogic.engine.DataSet;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.gui.ExperimentHost;

/**
 * Does the part of the host that runs the model through RunConfiguration: sets up the engine,
 * creates and starts the root agent, runs to the stop time, and prints each output's name with the
 * last value of its data set and its number of samples.
 */
public class RunConfigurationExample {
	public static void main(String[] args) {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setup(new ExperimentHost(new Simulation()));
		configuration.setupEngine(engine);
		Main root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, false, new IRunValueAccessor() {});
		// Starting creates the root, which builds the network, and starts it, which schedules the
		// first statistics sample at the start time; run then goes to the stop time.
		engine.start(root);
		engine.run();
		configuration.getOutputValues(root, (name, value) -> {
			DataSet data = (DataSet) value;
			// The last sample is read at size() - 1, so an output with no samples would throw
			// here.
			System.out.printf("%s: %.3f (%d samples)%n", name, data.getY(data.size() - 1), data.size());
		});
	}
}
