/*
 * Registers the Tune program node with the URCap framework, which asks for a view through
 * createView and later passes that same view to createNode. createNode casts the view back to
 * TuneNodeView to build the contribution. The id comes from coM4, and the title joins two text
 * parts.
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
 * Creates the Tune program node's view (TuneNodeView) and contribution (TuneNodeContribution), and hands the same IoSignals
 * to every node it creates.
 */
public final class TuneNodeService implements SwingProgramNodeService {

	public TuneNodeService(final IoSignals signals) {
		this.signals = signals;
	}

	public final String getId() {
		return coM4.tuneId();
	}

	@Override
	public final void configureContribution(final ContributionConfiguration config) {
	}

	@Override
	public final SwingProgramNodeView createView(final ViewAPIProvider api) {
		return new TuneNodeView();
	}

	@Override
	public final ProgramNodeContribution createNode(final ProgramAPIProvider api,
		final SwingProgramNodeView view, final DataModel model, final CreationContext context)
	{
		// The cast holds only for views made by createView above; any other SwingProgramNodeView
		// type throws ClassCastException.
		return new TuneNodeContribution(api, (TuneNodeView) view, model, signals);
	}

	@Override
	public final String getTitle(final Locale locale) {
		// The locale argument is ignored, so a prefix "A" and title "B" always give "A B".
		return coM4.preTitle() + " " + com9.title();
	}

	private final IoSignals signals;
}
