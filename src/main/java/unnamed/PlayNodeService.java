/*
 * Program node service that pairs a new PlayNodeView with a PlayNodeContribution for each node.
 * Every contribution receives the one IoSignals instance this service was built with.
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

public final class PlayNodeService implements SwingProgramNodeService {

	/*
	 * The `NodeService` creates the program node view and contribution.
	 */
	
	public PlayNodeService(final IoSignals signals) {
		this.signals = signals;
	}
	
	public final String getId() {
		return coM4.playId();
	}

	@Override
	public final void configureContribution(final ContributionConfiguration config) {
		// No configuration needed
	}


	@Override
	public final SwingProgramNodeView createView(final ViewAPIProvider api) {
		// Returns a new view on each call; createNode relies on receiving this type.
		return new PlayNodeView();
	}
	
	@Override
	public final ProgramNodeContribution createNode(final ProgramAPIProvider api, 
		final SwingProgramNodeView view, final DataModel model,
		final CreationContext context) 
	{
		// This cast holds only because createView always returns a PlayNodeView.
		final PlayNodeView cast = (PlayNodeView) view;
		// Every node shares signals, so only a contribution that finds it not running initializes
		// it, and later nodes see it running.
		return new PlayNodeContribution(api, cast, model, signals);
	}

	@Override
	public final String getTitle(final Locale locale) {
		// The title is coM4's prefix and COm3's title joined by a space, whatever the locale.
		return coM4.preTitle() + " " + COm3.title();
	}
	
	// -----------------------------------------------------------------------------
	// Fields

	private final IoSignals signals;
	
	// * * *  END OF CLASS * * *
}
