// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.tcp.TCPModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;

public interface ProgramAPI {
	TCPModel getTCPModel();

	/** The installation node of the given class, or null when the installation has none. */
	<T extends InstallationNodeContribution> T getInstallationNode(Class<T> type);

	UndoRedoManager getUndoRedoManager();
}
