package unnamed;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Length;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import org.apache.commons.math3.exception.MathArithmeticException;
import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.RotationConvention;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * Saves the frame the taught positions give: the first is its origin, the second lies on its x
 * axis and the third in its xy plane.
 */
final class PoseActionListener extends MouseAdapter {
	private final PoseConfigPanel panel;

	PoseActionListener(PoseConfigPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (panel.model == null)
			return;
		// Refused while a position is not taught, or when the three lie on one line
		if (!panel.poseGrid.poses.contains(null)) {
			try {
				Vector3D origin = position(0);
				Rotation rotation = new Rotation(Vector3D.PLUS_I, Vector3D.PLUS_J,
						position(1).subtract(origin), position(2).subtract(origin));
				Vector3D vector = rotation.getAxis(RotationConvention.VECTOR_OPERATOR).scalarMultiply(rotation.getAngle());
				panel.model.poseValues = new double[] { origin.getX(), origin.getY(), origin.getZ(), vector.getX(), vector.getY(), vector.getZ() };
				panel.model.adjustTaughtPose();
				InstallationRegistry.referenceFrames.addOrReplace(panel.model);
				return;
			} catch (MathArithmeticException e) {
			}
		}
		JOptionPane.showMessageDialog(null, Strings.teachPositions(), Strings.poseTitle(), JOptionPane.WARNING_MESSAGE);
	}

	// In metres
	private Vector3D position(int row) {
		Pose pose = (Pose) panel.poseGrid.poses.get(row);
		return new Vector3D(pose.getPosition().getX(Length.Unit.M), pose.getPosition().getY(Length.Unit.M),
				pose.getPosition().getZ(Length.Unit.M));
	}
}
