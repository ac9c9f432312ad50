package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LpT7 extends MouseAdapter{

	LpT7(lPt7 pt){
		panel = pt;
	}

	private lPt7 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		if (!panel.license_3.isEnabled()){
			return;
		}
	}

}
