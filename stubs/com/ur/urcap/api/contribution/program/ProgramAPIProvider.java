// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.program;

import com.ur.urcap.api.domain.ProgramAPI;

public interface ProgramAPIProvider {
	ProgramAPI getProgramAPI();
}
