package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

public final class JoystickContribution implements InstallationNodeContribution{

	private final JoystickView panel;

	public JoystickContribution(JoystickView panel){
		this.panel = panel;
	}

	@Override
	public final void openView(){
		panel.patternList.license.reload();
		// With nothing held in the panel, the selection falls back to InstallationRegistry's value, or to the first
		// row when that is null.
		if (panel.selectedPattern == null){
			if (InstallationRegistry.joysticks.defaultItem() != null){
				panel.patternList.addItem(InstallationRegistry.joysticks.defaultItem());
			}
			else{
				panel.patternList.setSelectedIndex(0);
			}
		}
		else{
			panel.patternList.addItem(panel.selectedPattern);
		}
		panel.showPattern(panel.selectedPattern);
	}

	@Override
	public final void closeView(){
		// The question is asked only while hasChanges() is true, and saveChanges() runs only on a
		// yes.
		if (panel.hasChanges() && JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(),
				Z.saveChangesTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
			panel.saveChanges();
		}
	}

	public final void generateScript(ScriptWriter writer){
	}

}
