// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.tcp;

import java.util.Collection;

public interface TCPModel {
	Collection<TCP> getTCPs();
}
