package unnamed;

import java.awt.Component;
import java.awt.Insets;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Running-average filter over a window of poses: position is averaged through a running sum,
 * rotation through a combined transform. Every entry point that touches the window is
 * synchronized.
 */
public final class OrientationFilter implements fF {
	/**
	 * Creates a new OrientationFilter with a rotation-sum window of 8 samples.
	 */
	public OrientationFilter() {
		// Calls the overridable-looking setter so a new filter starts with the reset flag set,
		// like any later resize.
		setWindowSize(8);
	}
	
	/**
	 * Sets the number of samples contributing to the running-sum filter
	 * and resets the filter.
	 */
	@Override
	public final synchronized void setWindowSize(int size) {
		// sum and transforms are sized from samples only when the next sample seeds the window, so
		// the reset below must follow every resize.
		count       = size;
		samples     = new double[size][3];
		resetFilter();
	}
	
	/**
	 * Runs the filter on a single pose, returning the filtered pose.
	 * The output is not completely averaged until the filter has been run
	 * at least n times. Returns the sample unchanged if n==1.
	 * The input contains 6 data values: a position followed by a rotation.
	 */
	@Override
	public final synchronized double[] filterSample(final double[] ds) {
		// The first sample after a reset fills every slot with itself, so the average starts at
		// that pose instead of ramping up from zero.
		if(initPending.get()) {
			// The return value and internal state are set to the position, unaltered.
			index = 0;
			for(double[] smple : samples) {
				// Rows are 3 long, so only the position part of the sample is copied.
				System.arraycopy(ds, 0, smple, 0, smple.length);
			}
			sum = samples[0].clone();
			// Scale up sum by n
			for(int i = 0; i < 3; i++) {
				// sum holds n times the position, e.g. x = 2 with n = 8 gives 16, so sum / n
				// returns 2.
				sum[i] *= samples.length;
			}
			transform = new ArrayMatrix(identity);
			transforms = new Matrix[samples.length];
			for(int i = 0; i < transforms.length; i++) {
				// transform combines every slot's transform, so each update takes the oldest slot
				// out before adding its replacement.
				transforms[i] = computeTransform(ds);
				transform = transform.add(transforms[i]);
			}
			initPending.set(false);
			// Also replaces the cached output array; after this call every return hands back that
			// same array.
			output = ds.clone();
			return output;
		} else {
			// With a window of one, the pose passes straight through and counts as finished.
			if(count == 1) {
				System.arraycopy(ds, 0, output, 0, ds.length);
				finished.set(true);
				return output;
			}
			for(int i = 0; i < 3; i++) {
				// Subtract the value being evicted and add the new one, which keeps the sum exact
				// without re-adding the window. This must run before the slot is overwritten.
				sum[i] += ds[i] - samples[index][i];
				samples[index][i] = ds[i];
			}
			
			// Set new rotation, and compute average, normalize, convert to rotation vector
			transform = transform.subtract(transforms[index]);
			transforms[index] = computeTransform(ds);
			transform = transform.add(transforms[index]);
			// Ring buffer: with n = 8, index runs 0 to 7 and then wraps to 0.
			index = (index + 1) % samples.length;
			final Matrix axisAngle = new PrincipalEigenvector(transform).mainEigenvector;
			// Component 0 goes to new__2, matching computeTransform, which reads new__2 first.
			stateA.x = axisAngle.getEntry(1, 0);
			stateA.y = axisAngle.getEntry(2, 0);
			stateA.z = axisAngle.getEntry(3, 0);
			stateA.w = axisAngle.getEntry(0, 0);
			filterA.setQuaternion(stateA);
			// Set translation, scaling average in each case
			for(int i = 0; i < 3; i++) {
				// Average position, e.g. a sum of 16 over 8 samples gives 2.
				output[i] = sum[i]/samples.length;
			}
			output[3] = filterA.rx;
			output[4] = filterA.ry;
			output[5] = filterA.rz;
			// Only the reset clears finished, so once set it stays true.
			if(index == count - 1) {
				finished.set(true);
			}
			return output;
		}
	}

	/**
	 * Clears finished and makes the next sample reseed the whole window.
	 */
	@Override
	public final void resetFilter() {
		finished.set(false);
		initPending.set(true);
	}

	@Override
	public final boolean hasEnoughSamples() {
		// returns true once the filter has received enough samples
		return finished.get();
	}

	/*--------------------------------------------------------------------------*\
	 *                Private methods
	\*--------------------------------------------------------------------------*/
	
	/* Computes the transform corresponding to a specific data sample */
	private Matrix computeTransform(final double[] data)
	{
		// Reads ds[3..5]. Callers must pass at least 6 values, and it shares filterB and stateB,
		// so it is only called from the synchronized update.
		filterB.set(data[3], data[4], data[5]);
		stateB.setAxisAngle(filterB.axis(), filterB.angle());
		final ArrayMatrix quaternion = 
			new ArrayMatrix(new double[] { stateB.w, 
			                                       stateB.x, 
			                                       stateB.y, 
			                                       stateB.z});
		return quaternion.multiply(quaternion.transpose());
	}


	/*--------------------------------------------------------------------------*\
	 *                Private fields
	\*--------------------------------------------------------------------------*/
	
	// Size of input window of coordinates to filter over 
	private int count;
	// An array of the input to filter
	private double[][] samples;
	// We can keep a running sum of translation
	private double[] sum = new double[3];
	// The rotation transforms of the samples in the window
	private Matrix[] transforms;
	// The accumulated rotation value
	private Matrix transform;
	// Position of the next sample to replace
	private int index = 0;
	// These components are used for the actual filter
	private UnitQuaternion stateA =	new UnitQuaternion();
	private AxisAngleRotation filterA = new AxisAngleRotation(stateA);
	private AxisAngleRotation filterB = new AxisAngleRotation();
	private UnitQuaternion stateB =
		new UnitQuaternion(filterB.axis(), filterB.angle());
	// The identity matrix
	private final double[][] identity = {{1.0, 0.0, 0.0, 0.0},
		{0.0, 1.0, 0.0, 0.0}, {0.0, 0.0, 1.0, 0.0}, {0.0, 0.0, 0.0, 1.0}};
	// True when the filter has to be reinitialized with the next sample
	private final AtomicBoolean initPending = new AtomicBoolean(true);
	// True when the filter has received enough samples
	private final AtomicBoolean finished = new AtomicBoolean(false);
	// Cached output collection, saves allocations at runtime
	private double[] output = new double[6]; 
}
