// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.installation;

import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public interface InstallationAPIProvider {
	InstallationAPI getInstallationAPI();

	UserInterfaceAPI getUserInterfaceAPI();

	SystemAPI getSystemAPI();
}
