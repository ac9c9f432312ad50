/*
 * Reacts to settled selection changes in the pattern list: an empty selection blanks the view and
 * locks offsetPanel, otherwise the user may save edits before the new row is shown.
 */
package unnamed;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles selection changes in the list
 */
final class JoystickSelectionListener implements ListSelectionListener{

	JoystickSelectionListener(JoystickView t){
		panel = t;
	}

	private JoystickView panel;

	@Override
	public final void valueChanged(ListSelectionEvent event){
		if (event.getValueIsAdjusting()){
			return;
		}
		int index = panel.patternList.license.getSelectedIndex();
		// other is the end of the changed range that is not the current row; with rows 2 and 5
		// changed and 5 selected, other is 2.
		int other = (index == event.getFirstIndex() ? event.getLastIndex() : event
				.getFirstIndex());
		if (index < 0){
			panel.showPattern(null);
			panel.offsetPanel.setEnabled(false);
			return;
		}
		panel.offsetPanel.setEnabled(true);
		// hasChanges still compares against the old selectedPattern here, because showPattern runs
		// only afterwards.
		if (other < panel.patternList.getItemCount() && index != other && panel.hasChanges()){
			if (JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(), Z.saveChangesTitle(),
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
				panel.saveChanges();
			}
		}

		panel.showPattern((JoystickPattern) panel.patternList.license.getSelectedValue());
	}

}
