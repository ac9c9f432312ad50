package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The pose filter (OrientationFilter) and the force filter (MovingAverage).
 */
public class TrackerFilterTest {

	@Test
	public void orientationFilterAveragesPositionAndRotationOverItsWindow() {
		final OrientationFilter filter = new OrientationFilter();
		filter.setWindowSize(4);
		// the first sample fills the window and passes unchanged
		assertArrayEquals(new double[] { 0, 0, 0, 0, 0, 0.2 }, filter.filterSample(new double[] { 0, 0, 0, 0, 0, 0.2 }), 0);
		filter.filterSample(new double[] { 0.4, 0, 0, 0, 0, -0.2 });
		final double[] out = filter.filterSample(new double[] { 0.4, 0, 0, 0, 0, -0.2 });
		assertArrayEquals(new double[] { 0.2, 0, 0, 0, 0, 0 }, out, 1e-9);
		assertFalse(filter.hasEnoughSamples());
		filter.filterSample(new double[] { 0.4, 0, 0, 0, 0, -0.2 });
		assertTrue(filter.hasEnoughSamples());

		// rotations either side of a half turn average to the half turn, not to none
		filter.setWindowSize(2);
		filter.filterSample(new double[] { 0, 0, 0, 0, 0, Math.PI - 0.1 });
		final double[] turn = filter.filterSample(new double[] { 0, 0, 0, 0, 0, -(Math.PI - 0.1) });
		assertEquals(Math.PI, Math.abs(turn[5]), 1e-9);
		assertEquals(0, turn[3], 1e-9);
		assertEquals(0, turn[4], 1e-9);
	}

	@Test
	public void movingAverageKeepsARunningSumAndIsReadyAfterTheWindow() {
		final MovingAverage average = new MovingAverage();
		average.setWindowSize(4);
		assertEquals(2, average.filterSample(new double[] { 2, 2, 2, 2, 2, 2 })[0], 0);
		assertEquals(3, average.filterSample(new double[] { 6, 6, 6, 6, 6, 6 })[5], 1e-12);
		assertFalse(average.hasEnoughSamples());
		average.filterSample(new double[] { 2, 2, 2, 2, 2, 2 });
		average.filterSample(new double[] { 2, 2, 2, 2, 2, 2 });
		assertTrue(average.hasEnoughSamples());
		// the 6 leaves the window when its slot comes round again
		assertEquals(3, average.filterSample(new double[] { 2, 2, 2, 2, 2, 2 })[1], 1e-12);
		assertEquals(2, average.filterSample(new double[] { 2, 2, 2, 2, 2, 2 })[1], 1e-12);

		// a reset reseeds the whole window with the next sample
		average.resetFilter();
		assertFalse(average.hasEnoughSamples());
		assertEquals(10, average.filterSample(new double[] { 10, 10, 10, 10, 10, 10 })[2], 0);
	}
}
