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
 * Creates the Tune program node's view (Com9) and contribution (COm8), and hands the same cOM4
 * to every node it creates.
 */
public final class COM8 implements SwingProgramNodeService {

	public COM8(final cOM4 signals) {
		this.signals = signals;
	}

	public final String getId() {
		return coM4.int__2();
	}

	@Override
	public final void configureContribution(final ContributionConfiguration config) {
	}

	@Override
	public final SwingProgramNodeView createView(final ViewAPIProvider api) {
		return new Com9();
	}

	@Override
	public final ProgramNodeContribution createNode(final ProgramAPIProvider api,
		final SwingProgramNodeView view, final DataModel model, final CreationContext context)
	{
		return new COm8(api, (Com9) view, model, signals);
	}

	@Override
	public final String getTitle(final Locale locale) {
		return coM4.throw__2() + " " + com9.valid();
	}

	private final cOM4 signals;
}
