// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.value;

public interface ValueFactoryProvider {
	PoseFactory getPoseFactory();
}
