package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class O extends MouseAdapter{

	O(L l){
		panel = l;
	}

	private L panel;

	public final void mousePressed(MouseEvent e){
		Class c = panel.license().getClass();
		// Exact class match, so subclasses of OpenVrContribution, PoseTrackerContribution or
		// ForceTorqueContribution get no call.
		if (E.class.equals(c)){
			((E) panel.license()).volatile__2();
		}
		else if (s.class.equals(c)){
			((s) panel.license()).volatile__2();
		}
		else if (x.class.equals(c)){
			((x) panel.license()).volatile__2();
		}
	}

}
