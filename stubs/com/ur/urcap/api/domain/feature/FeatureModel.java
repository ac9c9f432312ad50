// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.feature;

import java.util.Collection;

public interface FeatureModel {
	/** The installation's geometric features of the given kind. */
	<T> Collection<T> getGeomFeatures(Class<T> type);
}
