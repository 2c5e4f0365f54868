/*
 * Runs the example host and checks the names of its printed outputs, which must come in plot
 * order, each with 3601 samples.
 */
package fenterio;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class RunConfigurationTest {
	@Test
	public void aHostRunYieldsTheFourOutputsWithASampleEverySecond() {
		String[] lines = SimulationTest.printed(() -> RunConfigurationExample.main(new String[0])).trim().split("\\R");
		String[] names = new String[lines.length];
		for (int i = 0; i < lines.length; i++) {
			// The suffix is removed only when the count is 3601; any other count leaves it, and
			// the comparison fails.
			names[i] = lines[i].replaceAll(": \\S+ \\(3601 samples\\)$", "");
		}
		assertArrayEquals(new String[] { "Cars in system|Cars in system", "Average speed, km/h|Average speed, km/h",
			"Average time in system, seconds|Average time in system, seconds", "Stops count per car|Stops count per car" }, names);
	}
}
