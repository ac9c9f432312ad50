package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ConveyorRevertListener extends MouseAdapter{

	ConveyorRevertListener(lpt6 lpt){
		panel = lpt;
	}

	private lpt6 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Checked first so a disabled button never triggers license(daemon).
		if (!panel.actionSelector.isEnabled()){
			return;
		}
		panel.license(panel.source);
	}

}
