package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

public final class LPt8 implements InstallationNodeContribution{

	private final lpT8 panel;

	public LPt8(lpT8 panel){
		this.panel = panel;
	}

	@Override
	public final void openView(){
		panel.license_2.license.aUx();
		// With nothing held in the panel, the selection falls back to coN's value, or to the first
		// row when that is null.
		if (panel.License_2 == null){
			if (coN.license.defaultItem() != null){
				panel.license_2.Valid(coN.license.defaultItem());
			}
			else{
				panel.license_2.setSelectedIndex(0);
			}
		}
		else{
			panel.license_2.Valid(panel.License_2);
		}
		panel.license_2(panel.License_2);
	}

	@Override
	public final void closeView(){
		// The question is asked only while hasChanges() is true, and saveChanges() runs only on a
		// yes.
		if (panel.while__2() && JOptionPane.showConfirmDialog(null, Z.Com2(),
				Z.cOm2(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
			panel.abstract__2();
		}
	}

	public final void generateScript(ScriptWriter writer){
	}

}
