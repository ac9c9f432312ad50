// Stand-in for the pendant (host): its value factory, making the poses, joint positions, TCPs
// and feature planes the pendant hands to the project.
package standin.host;

import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.math.BigDecimal;
import java.util.Arrays;

public class HostValues implements ValueFactoryProvider, PoseFactory {
	private static double metres(Length.Unit unit) { return unit == Length.Unit.MM ? 0.001 : 1; }

	private static double radians(Angle.Unit unit) { return unit == Angle.Unit.DEG ? Math.PI / 180 : 1; }

	public PoseFactory getPoseFactory() { return this; }

	/** x, y, z in lengthUnit and a rotation vector rx, ry, rz in angleUnit. */
	public Pose createPose(double x, double y, double z, double rx, double ry, double rz,
			Length.Unit lengthUnit, Angle.Unit angleUnit) {
		double m = metres(lengthUnit), r = radians(angleUnit);
		return new HostPose(new double[] {x * m, y * m, z * m, rx * r, ry * r, rz * r});
	}

	/** Six joint angles in angleUnit. */
	public JointPositions createJointPositions(double[] angles, Angle.Unit angleUnit) {
		double[] rad = new double[angles.length];
		for (int i = 0; i < rad.length; i++)
			rad[i] = angles[i] * radians(angleUnit);
		// These joint positions keep the angles, in radians, and show them only through toString;
		// the real API's joint positions hand each joint's angle back.
		return new JointPositions() {
			public String toString() { return Arrays.toString(rad); }
		};
	}

	public TCP createTCP(final String name, final Pose offset) {
		return new TCP() {
			public String getDisplayName() { return name; }

			public Pose getOffset() { return offset; }
		};
	}

	public FeaturePlane createPlane(final String name, final Pose pose) {
		return new FeaturePlane() {
			public String getName() { return name; }

			public Pose getPose() { return pose; }
		};
	}

	/** Held in metres and radians. */
	private static final class HostPose implements Pose, Position, Rotation {
		private final double[] v;

		HostPose(double[] v) { this.v = v; }

		public Position getPosition() { return this; }

		public Rotation getRotation() { return this; }

		public double[] toArray(Length.Unit lengthUnit, Angle.Unit angleUnit) {
			double m = metres(lengthUnit), r = radians(angleUnit);
			return new double[] {v[0] / m, v[1] / m, v[2] / m, v[3] / r, v[4] / r, v[5] / r};
		}

		public double getX(Length.Unit unit) { return v[0] / metres(unit); }

		public double getY(Length.Unit unit) { return v[1] / metres(unit); }

		public double getZ(Length.Unit unit) { return v[2] / metres(unit); }

		public double getRX(Angle.Unit unit) { return v[3] / radians(unit); }

		public double getRY(Angle.Unit unit) { return v[4] / radians(unit); }

		public double getRZ(Angle.Unit unit) { return v[5] / radians(unit); }

		/** The URScript form, in metres and radians. */
		public String toString() {
			StringBuilder s = new StringBuilder("p[");
			for (int i = 0; i < 6; i++)
				s.append(i > 0 ? ", " : "").append(BigDecimal.valueOf(v[i]).toPlainString());
			return s.append(']').toString();
		}
	}
}
