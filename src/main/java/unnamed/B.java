package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class B extends MouseAdapter {
	private A view;

    B(A a) {
        view = a;
    }

	public final void mousePressed(MouseEvent event) {
		// Clicks on a disabled field are ignored, so no input dialog opens.
		if (!view.license.isEnabled())
			return;
		ForceTorqueContribution x = view.License_2;
		aL.License(this.view.license, this.view.license.getText(), new z(x));
	}
}
