/*
 * Gives the Teach program node its id and title, builds a new TeachNodeView for each view request,
 * and wraps each node in a TeachNodeContribution bound to that view and its data model.
 */
package unnamed;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

/**
 * Creates the Teach program node's view (TeachNodeView) and contribution (TeachNodeContribution).
 */
public final class TeachNodeService implements SwingProgramNodeService {

	public final String getId() {
		return coM4.teachId();
	}

	/**
	 * Left empty, so the default contribution configuration stays in force.
	 */
	@Override
	public final void configureContribution(final ContributionConfiguration config) {
	}

	@Override
	public final SwingProgramNodeView createView(final ViewAPIProvider api) {
		return new TeachNodeView();
	}

	@Override
	public final ProgramNodeContribution createNode(final ProgramAPIProvider api,
		final SwingProgramNodeView view, final DataModel model, final CreationContext context)
	{
		// The cast holds only because createView always returns a TeachNodeView; any other view
		// type would throw ClassCastException here.
		return new TeachNodeContribution(api, (TeachNodeView) view, model);
	}

	@Override
	public final String getTitle(final Locale locale) {
		// The locale argument is not used; both parts come from shared text lookups, joined by one
		// space.
		return coM4.preTitle() + " " + Com5.title();
	}
}
