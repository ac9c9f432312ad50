// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.installation.swing;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

/**
 * Raw here, unlike the URCap API, where this service is generic in contribution and view.
 */
public interface SwingInstallationNodeService {
	void configureContribution(ContributionConfiguration configuration);

	String getTitle(Locale locale);

	SwingInstallationNodeView createView(ViewAPIProvider viewProvider);

	InstallationNodeContribution createInstallationNode(InstallationAPIProvider provider,
			SwingInstallationNodeView view, DataModel model, CreationContext context);
}
