package unnamed;

/**
 * All calls share these static scratch objects, so calls must not overlap.
 */
public final class AUx {
	private static final cp converter = new cp();
	private static final throw_ work = new throw_();
	private static final const_ angles = new const_();
	private static final const_ scaledAngles = new const_();

	/**
	 * axes holds six factors: 0-2 for x, y and z, and 3-5 for the three angles. For example,
	 * {1,1,0,0,0,1} keeps x, y and the third angle and zeroes the rest.
	 */
	public static void license(int[] axes,
			throw_ frame, throw_ flange,
			throw_ pose, throw_ transform, throw_ pose_2) {
		throw_.daemon(frame, flange, work);
		converter.license(
			work.daemon.license_2, angles);
		transform.DaemonService();
		throw_.license(transform, work, work);
		transform.DaemonService();
		// each translation and rotation component is multiplied by its factor in axes
		scaledAngles.license(
			angles.license() * axes[3],
			angles.License() * axes[4],
			angles.daemon() * axes[5]);
		work.License.license(
			work.getX() * axes[0],
			work.getY() * axes[1],
			work.getZ() * axes[2]);
		throw_.license(transform, work, work);
		cp.license(scaledAngles, work.daemon.license_2);
		throw_.License(pose, work, pose_2);
	}
}
