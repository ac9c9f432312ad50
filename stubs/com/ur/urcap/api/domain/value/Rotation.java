// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;

/** A rotation vector. */
public interface Rotation {
	double getRX(Angle.Unit unit);

	double getRY(Angle.Unit unit);

	double getRZ(Angle.Unit unit);
}
