// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.tcp;

import com.ur.urcap.api.domain.value.Pose;

public interface TCP {
	String getDisplayName();

	Pose getOffset();
}
