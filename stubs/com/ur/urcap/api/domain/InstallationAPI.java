// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.tcp.TCPModel;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;

public interface InstallationAPI {
	TCPModel getTCPModel();

	FeatureModel getFeatureModel();

	ValueFactoryProvider getValueFactoryProvider();
}
