package unnamed;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.RotationConvention;
import org.apache.commons.math3.geometry.euclidean.threed.RotationOrder;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * Rotation conversions between rotation vectors (RotationVector), rotation matrices (RotationMatrix) and roll,
 * pitch, yaw (RollPitchYaw: R = Rz(yaw) Ry(pitch) Rx(roll)), all in radians; and the error message
 * dialog.
 */
public final class RotationConversions {

	/**
	 * Shows an error message dialog.
	 */
	public static void showError(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Rotation vector to roll, pitch, yaw.
	 */
	public final void toRollPitchYaw(double rx, double ry, double rz, RollPitchYaw rpy) {
		final double[] angles = rotation(rx, ry, rz).getAngles(RotationOrder.ZYX, RotationConvention.VECTOR_OPERATOR);
		rpy.set(angles[2], angles[1], angles[0]);
	}

	/**
	 * Roll, pitch, yaw to rotation vector.
	 */
	public final void fromRollPitchYaw(double roll, double pitch, double yaw, RotationVector vector) {
		toRotationVector(new Rotation(RotationOrder.ZYX, RotationConvention.VECTOR_OPERATOR, yaw, pitch, roll), vector);
	}

	/**
	 * Rotation matrix to rotation vector.
	 */
	public final void matrixToVector(RotationMatrix matrix, RotationVector vector) {
		final double[][] m = new double[3][3];
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				m[r][c] = matrix.get(r, c);
			}
		}
		toRotationVector(new Rotation(m, 1e-6), vector);
	}

	/**
	 * Rotation vector to rotation matrix.
	 */
	public static void vectorToMatrix(RotationVector vector, RotationMatrix matrix) {
		final double[][] m = rotation(vector.getX(), vector.getY(), vector.getZ()).getMatrix();
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				matrix.set(r, c, m[r][c]);
			}
		}
	}

	private static Rotation rotation(double rx, double ry, double rz) {
		final double angle = Math.sqrt(rx * rx + ry * ry + rz * rz);
		return angle == 0 ? Rotation.IDENTITY
				: new Rotation(new Vector3D(rx / angle, ry / angle, rz / angle), angle, RotationConvention.VECTOR_OPERATOR);
	}

	private static void toRotationVector(Rotation rotation, RotationVector vector) {
		final Vector3D axis = rotation.getAxis(RotationConvention.VECTOR_OPERATOR).scalarMultiply(rotation.getAngle());
		vector.set(axis.getX(), axis.getY(), axis.getZ());
	}
}
