package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class C implements ActionListener {
	final A License;

    C(A a) {
        License = a;
    }
	
    public final void actionPerformed(ActionEvent event) {
    	if(!License.Daemon.isEnabled())
			return;
    	(new SocketSender()).send("set_tcp( p[0,0,0,0,0,0])");
		D d = new D(this);
		de.userInterfaceApi().getUserInteraction().getUserDefinedRobotPosition(d);
    }
}
