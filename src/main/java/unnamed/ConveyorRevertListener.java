package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ConveyorRevertListener extends MouseAdapter{

	ConveyorRevertListener(DigitalInputPanel lpt){
		panel = lpt;
	}

	private DigitalInputPanel panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Checked first so a disabled button never triggers load(source).
		if (!panel.actionSelector.isEnabled()){
			return;
		}
		panel.load(panel.source);
	}

}
