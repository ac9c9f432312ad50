// Stand-in for the pendant (host): the API providers it hands to the installation node and the
// program nodes, with the installation's TCPs and features, the installation nodes the program
// nodes look up, the undo manager and the software version.
package standin.host;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.system.SoftwareVersion;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.tcp.TCPModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HostPendant implements InstallationAPIProvider, ProgramAPIProvider, ViewAPIProvider,
		InstallationAPI, ProgramAPI, UserInterfaceAPI, SystemAPI, SoftwareVersion, TCPModel, FeatureModel,
		UndoRedoManager {
	/** 3 for the older pendant, 5 for the newer. */
	public int majorVersion = 5;
	public final List<TCP> tcps = new ArrayList<>();
	/** Geometric features: feature planes, ... */
	public final List<Object> features = new ArrayList<>();
	/** The installation's nodes, for the program nodes to find. */
	public final List<InstallationNodeContribution> installationNodes = new ArrayList<>();
	public final HostValues values = new HostValues();
	public final HostUserInteraction interaction = new HostUserInteraction();

	public InstallationAPI getInstallationAPI() { return this; }

	public ProgramAPI getProgramAPI() { return this; }

	public UserInterfaceAPI getUserInterfaceAPI() { return this; }

	public SystemAPI getSystemAPI() { return this; }

	public SoftwareVersion getSoftwareVersion() { return this; }

	public int getMajorVersion() { return majorVersion; }

	public UserInteraction getUserInteraction() { return interaction; }

	public TCPModel getTCPModel() { return this; }

	public Collection<TCP> getTCPs() { return new ArrayList<>(tcps); }

	public FeatureModel getFeatureModel() { return this; }

	public <T> Collection<T> getGeomFeatures(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Object feature : features)
			if (type.isInstance(feature))
				found.add(type.cast(feature));
		return found;
	}

	public HostValues getValueFactoryProvider() { return values; }

	public <T extends InstallationNodeContribution> T getInstallationNode(Class<T> type) {
		for (InstallationNodeContribution node : installationNodes)
			if (type.isInstance(node))
				return type.cast(node);
		return null;
	}

	public UndoRedoManager getUndoRedoManager() { return this; }

	/** The changes are applied at once; nothing is kept to undo. */
	public void recordChanges(UndoableChanges changes) {
		changes.executeChanges();
	}
}
