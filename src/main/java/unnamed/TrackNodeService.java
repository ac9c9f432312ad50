/*
 * Registers the Track program node: the id and title come from coM4 and com7, createView builds a
 * TrackNodeView and createNode pairs it with a TrackNodeContribution over the given data model.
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
 * Creates the Track program node's view (TrackNodeView) and contribution (TrackNodeContribution).
 */
public final class TrackNodeService implements SwingProgramNodeService {

	public final String getId() {
		return coM4.trackId();
	}

	@Override
	public final void configureContribution(final ContributionConfiguration config) {
	}

	@Override
	public final SwingProgramNodeView createView(final ViewAPIProvider api) {
		return new TrackNodeView();
	}

	@Override
	public final ProgramNodeContribution createNode(final ProgramAPIProvider api,
		final SwingProgramNodeView view, final DataModel model, final CreationContext context)
	{
		// The cast needs the view passed in to be a TrackNodeView like the one createView returns;
		// any other view type throws ClassCastException.
		return new TrackNodeContribution(api, (TrackNodeView) view, model);
	}

	@Override
	public final String getTitle(final Locale locale) {
		// The locale argument is ignored; the title is the two texts joined by one space.
		return coM4.preTitle() + " " + com7.title();
	}
}
