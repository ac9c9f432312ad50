package unnamed;

/**
 * Generic pose data of position and orientation. Helper classes are used to store these attributes
 * to distinguish the vector and quaternion arguments.
 */
public final class PoseTransform {
	/**
	 * Position vector of this pose.
	 */
	public final PositionVector position;

	/**
	 * Quaternion orientation angles of this pose.
	 */
	public final Orientation orientation;

	/**
	 * Default constructor to initialize internal classes.
	 */
	public PoseTransform() {
		new RotationConversions();
		position = new PositionVector(0.0, 0.0, 0.0);
		orientation = new Orientation();
	}

	/**
	 * Constructor that initializes pose to the supplied values.
	 *
	 * @param pos Non-null position vector for pose.
	 * @param ori Quaternion orientation for pose.
	 */
	private PoseTransform(final PositionVector pos, final Orientation ori) {
		new RotationConversions();
		position = new PositionVector(0.0, 0.0, 0.0);
		orientation = new Orientation();
		// The fields are fresh objects, so the new pose does not hold the caller's position or
		// orientation instances.
		position.copyFrom(pos);
		orientation.copyFrom(ori);
	}

	/**
	 * Deep copy constructor.
	 *
	 * @param pose PoseTransform to construct from and copy.
	 */
	public PoseTransform(final PoseTransform pose) {
		new RotationConversions();
		position = new PositionVector(0.0, 0.0, 0.0);
		orientation = new Orientation();
		copyFrom(pose);
	}

	/**
	 * Resets the position to 0,0,0 and the quaternion to the identity rotation.
	 */
	public final void reset() {
		position.set(0.0, 0.0, 0.0);
		orientation.matrix.setIdentity();
	}

	/**
	 * Return the x element of the position vector.
	 *
	 * @return x position.
	 */
	public final double getX() {
		return position.values[0];
	}

	/**
	 * Return the y element of the position vector.
	 *
	 * @return y position.
	 */
	public final double getY() {
		return position.values[1];
	}

	/**
	 * Return the z element of the position vector.
	 *
	 * @return z position.
	 */
	public final double getZ() {
		return position.values[2];
	}

	/**
	 * Deep copies the contents of the param into this pose.
	 *
	 * @param pose PoseTransform to copy from.
	 */
	public final void copyFrom(final PoseTransform pose) {
		position.copyFrom(pose.position);
		orientation.copyFrom(pose.orientation);
	}

	/**
	 * Sets the values inside this PoseTransform
	 *
	 * @param pose pose to set.
	 */
	public final void setValues(final double[] pose) {
		// The array needs at least 6 elements: indices 0-2 are the position and 3-5 go to the
		// orientation.
		position.set(pose[0], pose[1], pose[2]);
		orientation.setRotationVector(pose[3], pose[4], pose[5]);
	}

	/**
	 * Constructs a PoseTransform using the given values.
	 *
	 * @param pose (x, y, z and three orientation values).
	 * @return PoseTransform with the the specified values.
	 */
	public static PoseTransform fromRotationVectorValues(final double[] pose) {
		final PoseTransform vector = new PoseTransform();
		vector.setValues(pose);

		return vector;
	}

	/**
	 * Creates a pose from the given data.
	 *
	 * @param pose The pose (x, y, z and three orientation values).
	 * @return A new pose with the given values.
	 */
	public static PoseTransform fromRollPitchYawValues(final double[] pose) {
		final PoseTransform vector = new PoseTransform();
		vector.position.set(pose[0], pose[1], pose[2]);
		// Indices 3-5 go through setRollPitchYaw(...) here but through setRotationVector(...) in setValues, so the
		// two factories need not give equal poses for the same array.
		vector.orientation.setRollPitchYaw(pose[3], pose[4], pose[5]);

		return vector;
	}

	/**
	 * Sets this position values.
	 *
	 * @param x x value.
	 * @param y y value.
	 * @param z z value.
	 */
	public final void setPosition(final double x, final double y, final double z) {
		position.set(x, y, z);
	}

	/**
	 * Generate a pose copy.
	 *
	 * @return New pose copy.
	 */
	public final PoseTransform copy() {
		return new PoseTransform(position, orientation);
	}

	/**
	 * Generate an orientation copy.
	 *
	 * @return New orientation copy.
	 */
	public final Orientation copyOrientation() {
		return new Orientation(orientation);
	}

	/**
	 * Generate an position copy.
	 *
	 * @return New position copy.
	 */
	public final PositionVector copyPosition() {
		return new PositionVector(position);
	}

	/**
	 * Composes two poses: product = lhs * rhs, that is rhs's position rotated by lhs's orientation
	 * plus lhs's position, and the product of the two orientations.
	 *
	 * @param lhs Left-hand pose.
	 * @param rhs Right-hand pose.
	 * @param product Product of the two poses; may be lhs or rhs.
	 */
	public static void compose(final PoseTransform lhs, final PoseTransform rhs, final PoseTransform product) {
		// The position of lhs is saved before any output is written, because product may be lhs and the
		// first write would overwrite it.
		final double pX = lhs.position.values[0];
		final double pY = lhs.position.values[1];
		final double pZ = lhs.position.values[2];
		//  Rotate the vector first
		Orientation.rotate(lhs.orientation, rhs.position, product.position);
		//  Combine rotation matrix
		Orientation.multiply(lhs.orientation, rhs.orientation, product.orientation);
		//  Set the vector position to that of lhs
		product.position.add(0, pX);
		product.position.add(1, pY);
		product.position.add(2, pZ);
	}

	/**
	 * Inverts this pose in place.
	 */
	public final void invert() {
		//  Update orientation
		this.orientation.matrix.transpose();
		// The orientation is inverted first, so the position is rotated by the inverted
		// orientation.
		Orientation.rotate(this.orientation, this.position, this.position);
		//  Negate the position
		this.position.scale(-1.0);
	}

	/**
	 * Returns the 6D vector euclidean form of this pose.
	 *
	 * @param arr 6D euclidean, arr.length must be greater than or equal to 6.
	 */
	public final void getValues(final double[] arr) {
		// The array must hold at least 6 elements; 3-5 receive the three orientation values.
		final RotationVector ori = orientation.rotationVector();
		arr[0] = position.values[0];
		arr[1] = position.values[1];
		arr[2] = position.values[2];
		arr[3] = ori.getX();
		arr[4] = ori.getY();
		arr[5] = ori.getZ();
	}

	/**
	 * Adds an offset as offsetBetween gives it: the two positions are added unrotated and the two
	 * orientations multiplied, so addOffset(a, offsetBetween(a, b)) gives b.
	 *
	 * @param start Pose the offset starts from.
	 * @param offset Offset to add.
	 * @param sum Sum of the start pose and the offset; may be start or offset.
	 */
	public static void addOffset(final PoseTransform start, final PoseTransform offset, final PoseTransform sum) {
		PositionVector.sum(start.position, offset.position, sum.position);
		Orientation.multiply(start.orientation, offset.orientation, sum.orientation);
	}

	/**
	 * The offset from one pose to another, as addOffset adds it: the position is pose's minus
	 * poseInv's, unrotated, and the orientation is poseInv's inverse times pose's.
	 *
	 * @param poseInv Pose to move from; its orientation is inverted for the call and restored.
	 * @param pose Pose to move to.
	 * @param posT Offset from poseInv to pose.
	 */
	public static void offsetBetween(final PoseTransform poseInv, final PoseTransform pose, final PoseTransform posT) {
		//  Temporarily invert the orientation
		poseInv.orientation.matrix.transpose();
		// poseInv is inverted only for these two calls and restored below; posT must not be
		// poseInv, or the restoring inversion also hits the result.
		Orientation.multiply(poseInv.orientation, pose.orientation, posT.orientation);
		PositionVector.difference(pose.position, poseInv.position, posT.position);
		//  Set back to correct state
		poseInv.orientation.matrix.transpose();
	}

	/**
	 * Finds the transform 'T' from A -> B: T = inverse(A) * B, so compose(A, T) gives B. Its
	 * position is the vector from A's position to B's, in A's frame.
	 *
	 * @param poseA Origin.
	 * @param poseB Destination.
	 * @param trans Transform from A to B.
	 */
	public static void relativeTransform(final PoseTransform poseA, final PoseTransform poseB, final PoseTransform trans) {
		// Origin values are read back from trans, so poseB must not be trans, or this copy
		// overwrites the destination.
		trans.copyFrom(poseA);
		//  Get the source orientation
		final RotationMatrix orient = trans.orientation.matrix;
		//  Matrix used for intermediate calculations
		final double r11 = orient.get(0, 0);
		final double r12 = orient.get(0, 1);
		final double r13 = orient.get(0, 2);
		final double r21 = orient.get(1, 0);
		final double r22 = orient.get(1, 1);
		final double r23 = orient.get(1, 2);
		final double r31 = orient.get(2, 0);
		final double r32 = orient.get(2, 1);
		final double r33 = orient.get(2, 2);
		//  Get the destination orientation
		final RotationMatrix B = poseB.orientation.matrix;

		final double mr11 = B.get(0, 0);
		final double mr12 = B.get(0, 1);
		final double mr13 = B.get(0, 2);
		final double mr21 = B.get(1, 0);
		final double mr22 = B.get(1, 1);
		final double mr23 = B.get(1, 2);
		final double mr31 = B.get(2, 0);
		final double mr32 = B.get(2, 1);
		final double mr33 = B.get(2, 2);
		//  Generate the output position vector first
		final PositionVector vec = trans.position;
		final double len = vec.values[0];
		final double lat = vec.values[1];
		final double pol = vec.values[2];
		//  Precalculate for speed
		final double diffX = -len + poseB.position.values[0];
		final double diffY = -lat + poseB.position.values[1];
		final double diffZ = -pol + poseB.position.values[2];
		/* A * -x + B */
		vec.values[0] = (diffX * r11) + (diffY * r21) + (diffZ * r31);
		vec.values[1] = (diffX * r12) + (diffY * r22) + (diffZ * r32);
		vec.values[2] = (diffX * r13) + (diffY * r23) + (diffZ * r33);
		//  Inverse multiply of orientation
		orient.set(0, 1, (r11 * mr12) + (r21 * mr22) + (r31 * mr32));
		orient.set(0, 2, (r11 * mr13) + (r21 * mr23) + (r31 * mr33));
		orient.set(0, 0, (r11 * mr11) + (r21 * mr21) + (r31 * mr31));
		orient.set(1, 0, (r12 * mr11) + (r22 * mr21) + (r32 * mr31));
		orient.set(1, 2, (r12 * mr13) + (r22 * mr23) + (r32 * mr33));
		orient.set(1, 1, (r12 * mr12) + (r22 * mr22) + (r32 * mr32));
		orient.set(2, 0, (r13 * mr11) + (r23 * mr21) + (r33 * mr31));
		orient.set(2, 1, (r13 * mr12) + (r23 * mr22) + (r33 * mr32));
		orient.set(2, 2, (r13 * mr13) + (r23 * mr23) + (r33 * mr33));
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PoseTransform)) {
			return false;
		}
		final PoseTransform mat = (PoseTransform) obj;

		return orientation.equals(mat.orientation) && position.equals(mat.position);
	}

	@Override
	public final int hashCode() {
		final int hash = 7;
		// The hash covers the same two fields as equals, orientation first then position.
		return (31 * hash + orientation.hashCode()) * 31 + position.hashCode();
	}

	@Override
	public final String toString() {
		final RotationMatrix mat = orientation.matrix;

		// This prints a 3x4 block: each row has three matrix entries, then that row's position
		// component.
		return mat.get(0, 0) + " " + mat.get(0, 1) + " " + mat.get(0, 2) + " " + position.values[0] + "\n"
				+ mat.get(1, 0) + " " + mat.get(1, 1) + " " + mat.get(1, 2) + " " + position.values[1] + "\n"
				+ mat.get(2, 0) + " " + mat.get(2, 1) + " " + mat.get(2, 2) + " " + position.values[2] + "\n";
	}
}
