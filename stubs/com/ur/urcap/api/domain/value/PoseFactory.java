// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public interface PoseFactory {
	/** x, y, z in lengthUnit and a rotation vector rx, ry, rz in angleUnit. */
	Pose createPose(double x, double y, double z, double rx, double ry, double rz, Length.Unit lengthUnit,
			Angle.Unit angleUnit);
}
