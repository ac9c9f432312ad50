// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.feature;

import com.ur.urcap.api.domain.value.Pose;

public interface FeaturePlane {
	String getName();

	Pose getPose();
}
