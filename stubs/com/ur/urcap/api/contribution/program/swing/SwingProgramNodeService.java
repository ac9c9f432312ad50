// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.program.swing;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

/**
 * Raw here, unlike the URCap API, where this service is generic in contribution and view.
 */
public interface SwingProgramNodeService {
	String getId();

	void configureContribution(ContributionConfiguration configuration);

	String getTitle(Locale locale);

	SwingProgramNodeView createView(ViewAPIProvider viewProvider);

	ProgramNodeContribution createNode(ProgramAPIProvider provider, SwingProgramNodeView view,
			DataModel model, CreationContext context);
}
