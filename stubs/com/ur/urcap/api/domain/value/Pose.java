// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

/** A robot pose; toString gives its URScript form p[x, y, z, rx, ry, rz] (metres, radians). */
public interface Pose {
	Position getPosition();

	Rotation getRotation();

	/** x, y, z, rx, ry, rz in the given units. */
	double[] toArray(Length.Unit lengthUnit, Angle.Unit angleUnit);
}
