/*
 * Checks PoseTransform arithmetic on six-value poses read back through getValues. It covers
 * composing a pose with its inverse in either order, and reaching one pose from another through
 * relativeTransform. It also checks an interpolation at a fraction and RollPitchYaw equality
 * inside a HashSet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Rigid transforms: composition, inversion, the transform between two poses and interpolation.
 */
public class PoseMathsTest {
	/**
	 * Two poses with every value nonzero, so no component is trivially preserved.
	 */
	private static final double[] A = {0.1, -0.2, 0.3, 0.4, -0.5, 0.6};
	private static final double[] B = {-0.3, 0.2, 0.1, -1.0, 0.2, 0.3};

	private static double[] values(PoseTransform pose) {
		final double[] values = new double[6];
		// getValues fills the array the caller supplies, so a fresh one is made for each read.
		pose.getValues(values);
		return values;
	}

	@Test
	public void poseComposedWithItsInverseIsTheIdentity() {
		final PoseTransform a = PoseTransform.fromRotationVectorValues(A);
		// Copies first and then inverts in place, leaving a unchanged for the composition below.
		final PoseTransform inverse = new PoseTransform(a);
		inverse.invert();
		final PoseTransform product = new PoseTransform();
		PoseTransform.compose(a, inverse, product);
		// The identity reads as six zeros. The same product object is reused and overwritten by
		// the second compose.
		assertArrayEquals(new double[6], values(product), 1e-12);
		PoseTransform.compose(inverse, a, product);
		assertArrayEquals(new double[6], values(product), 1e-12);
	}

	@Test
	public void transformBetweenTwoPosesLeadsFromOneToTheOther() {
		final PoseTransform a = PoseTransform.fromRotationVectorValues(A);
		final PoseTransform b = PoseTransform.fromRotationVectorValues(B);
		final PoseTransform transform = new PoseTransform();
		PoseTransform.relativeTransform(a, b, transform);
		final PoseTransform reached = new PoseTransform();
		PoseTransform.compose(a, transform, reached);
		// The transform from a to b, applied after a, must reproduce B within 1e-12.
		assertArrayEquals(B, values(reached), 1e-12);
	}

	@Test
	public void pointsEqualWithinTheirToleranceAreOneInASet() {
		final RollPitchYaw a = new RollPitchYaw(), b = new RollPitchYaw();
		a.set(0.1, 0.2, 0.3);
		// b differs from a by 0.0004 in the first value. The set keeps one element only if equals
		// and hashCode both treat them as equal.
		b.set(0.1004, 0.2, 0.3);
		final Set<RollPitchYaw> set = new HashSet<>();
		set.add(a);
		set.add(b);
		assertEquals(1, set.size());
	}

	@Test
	public void interpolationMovesPositionAndAngleByTheFraction() {
		final PoseTransform between = new PoseTransform();
		de.interpolate(PoseTransform.fromRotationVectorValues(new double[] {0, 0, 0, 0, 0, 0.2}), PoseTransform.fromRotationVectorValues(new double[] {1, 2, 0, 0, 0, 1.0}), between, 0.25);
		// Expected values at 0.25: 0 + 0.25·1 = 0.25, 0 + 0.25·2 = 0.5, and 0.2 + 0.25·(1.0 − 0.2)
		// = 0.4.
		assertArrayEquals(new double[] {0.25, 0.5, 0, 0, 0, 0.4}, values(between), 1e-12);
	}
}
