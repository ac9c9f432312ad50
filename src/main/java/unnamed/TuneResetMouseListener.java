/*
 * On a press of the reset button, checks the node's record name for stored TRACK and TEACH
 * corrections. If any exist, it asks with an OK/Cancel warning, deletes them and reports success
 * or failure; otherwise it says the record is not tuned. The node then reloads its tuning,
 * reapplies its parameters and refreshes its signals.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * Resets the tuning of the selected entry after confirmation.
 */
final class TuneResetMouseListener extends MouseAdapter{

	TuneResetMouseListener(TuneNodeView com1){
		panel = com1;
	}

	private TuneNodeView panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// A disabled button ends the press before any dialog or reload.
		if (!panel.resetButton.isEnabled()){
			return;
		}
		TuneNodeContribution tuning = (TuneNodeContribution) panel.nodeProvider.get();
		String name = tuning.recordName;
		if (TrajectoryStore.hasCorrections(name, TrajectoryKind.TRACK) || TrajectoryStore.hasCorrections(name, TrajectoryKind.TEACH)){
			if (JOptionPane.showConfirmDialog(null, lPt3.resetTuningWarning() + " '" + name +
					"'", "Reset tuning", JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION){
				boolean success = false;
				// TRACK corrections take precedence: when both kinds exist, one press deletes only
				// the TRACK ones.
				if (TrajectoryStore.hasCorrections(name, TrajectoryKind.TRACK)){
					success = TrajectoryStore.deleteCorrections(name, TrajectoryKind.TRACK);
				}
				else if (TrajectoryStore.hasCorrections(name, TrajectoryKind.TEACH)){
					success = TrajectoryStore.deleteCorrections(name, TrajectoryKind.TEACH);
				}
				if (success){
					JOptionPane.showMessageDialog(null, lPt3.resetTuningSuccessInfo(), "Success",
							JOptionPane.INFORMATION_MESSAGE);
				}
				else{
					JOptionPane.showMessageDialog(null, lPt3.resetTuningFailedWarning(), "Warning",
							JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		else{
			JOptionPane.showMessageDialog(null, "'" + name + "'" +
					lPt3.notTunedInfo(), "Unable to reset",
					JOptionPane.INFORMATION_MESSAGE);
		}
		// Runs after every branch, cancel included, so the node reflects what is stored.
		tuning.loadTuning();
		tuning.applyParameters();
		tuning.refreshSignals();
	}

}
