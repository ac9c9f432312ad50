/*
 * Supplies the bundle's installation node. createView and createInstallationNode each store their
 * API provider on de and choose a style, so de.style is set whichever the platform calls first.
 * createInstallationNode also wraps the data model in InstallationSettings and publishes it, with
 * the daemon from the constructor, through de and InstallationRegistry. It then returns a
 * MimicInstallationNode bound to the view. The daemon is the same instance the activator registers
 * as a DaemonService.
 */
package galneza.nptmimic.installationnode;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

import unnamed.MimicInstallationNode;
import unnamed.Z;
import unnamed.MimicInstallationView;
import unnamed.DefaultStyle;
import unnamed.LargeStyle;
import unnamed.InstallationRegistry;
import unnamed.de;
import unnamed.InstallationSettings;
import unnamed.MimicDaemonService;

public final class InstallationService implements SwingInstallationNodeService {
	private final MimicDaemonService daemon;
	
    public InstallationService(MimicDaemonService daemon) {
        this.daemon = daemon;
    }

    /**
     * Leaves the configuration object unchanged.
     */
    public final void configureContribution(ContributionConfiguration configuration) { }

    public final String getTitle(Locale locale) {
        // The locale is set on every call before title() is read.
        Z.setLocale(locale);
        return Z.title();
    }

    public final InstallationNodeContribution createInstallationNode(InstallationAPIProvider provider, SwingInstallationNodeView view, DataModel model, CreationContext context) {
        // Expects the view produced by createView; any other view type throws ClassCastException
        // here.
        MimicInstallationView nodeView = (MimicInstallationView) view;
        InstallationSettings data = new InstallationSettings(model, provider.getInstallationAPI().getValueFactoryProvider());
        de.installationApiProvider = provider;
        // This check also appears in createView, so de.style is set whichever of the two
        // methods runs first.
        if(de.softwareMajorVersion() == 3)
            de.style = new DefaultStyle();
        else
            de.style = new LargeStyle();
        // These static slots are overwritten on each call, so the most recently created node's
        // settings and daemon are the ones held.
        de.installationData = data;
        InstallationRegistry.setSettings(data);
        InstallationRegistry.setDaemonService(daemon);
        return new MimicInstallationNode(nodeView, data);
    }
    
    public final SwingInstallationNodeView createView(ViewAPIProvider viewProvider) {
    	de.viewApiProvider = viewProvider;
    	// A return of 3 selects DefaultStyle; every other value selects LargeStyle.
    	if(de.softwareMajorVersion() == 3)
    		de.style = new DefaultStyle();
    	else
    		de.style = new LargeStyle();
		return new MimicInstallationView();
    }
}
