package unnamed;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles selection changes in the list
 */
final class LpT8 implements ListSelectionListener{

	LpT8(lpT8 t){
		panel = t;
	}

	private lpT8 panel;

	@Override
	public final void valueChanged(ListSelectionEvent event){
		// Intermediate drag events are skipped, so the prompt and reload run once per settled
		// selection.
		if (event.getValueIsAdjusting()){
			return;
		}
		int index = panel.license_2.license.getSelectedIndex();
		// The event range covers old and new rows; the end that is not the current index is the
		// row just left.
		int other = (index == event.getFirstIndex() ? event.getLastIndex() : event
				.getFirstIndex());
		if (index < 0){
			panel.license_2(null);
			panel.license_3.setEnabled(false);
			return;
		}
		panel.license_3.setEnabled(true);
		if (other < panel.license_2.try__2() && index != other && panel.while__2()){
			if (JOptionPane.showConfirmDialog(null, Z.Com2(), Z.cOm2(),
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
				panel.abstract__2();
			}
		}

		panel.license_2((JoystickPattern) panel.license_2.license.getSelectedValue());
	}

}
