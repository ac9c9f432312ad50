// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public interface ViewAPIProvider {
	UserInterfaceAPI getUserInterfaceAPI();

	SystemAPI getSystemAPI();
}
