/*
 * Masks the offset from frame to flange axis by axis, adds it to pose and writes the result to
 * pose_2. The offset's rotation vector is read first. Its translation is expressed through the
 * inverted transform, multiplied by axes[0..2], and mapped back. Its rotation is then rebuilt from
 * the vector multiplied by axes[3..5], so a 0 entry drops that component and a 1 keeps it.
 */
package unnamed;

public final class AxisMask {
	private static final RotationConversions converter = new RotationConversions();
	private static final PoseTransform work = new PoseTransform();
	private static final RotationVector angles = new RotationVector();
	private static final RotationVector scaledAngles = new RotationVector();

	public static void license(int[] axes,
			PoseTransform frame, PoseTransform flange,
			PoseTransform pose, PoseTransform transform, PoseTransform pose_2) {
		PoseTransform.offsetBetween(frame, flange, work);
		converter.matrixToVector(
			work.orientation.matrix, angles);
		// Inverted in place for this one compose and inverted again right after, so the caller
		// gets it back as given.
		transform.invert();
		PoseTransform.compose(transform, work, work);
		transform.invert();
		// each translation and rotation component is multiplied by its factor in axes
		scaledAngles.set(
			angles.getX() * axes[3],
			angles.getY() * axes[4],
			angles.getZ() * axes[5]);
		work.position.set(
			work.getX() * axes[0],
			work.getY() * axes[1],
			work.getZ() * axes[2]);
		PoseTransform.compose(transform, work, work);
		RotationConversions.vectorToMatrix(scaledAngles, work.orientation.matrix);
		PoseTransform.addOffset(pose, work, pose_2);
	}
}
