/*
 * Handles the sensor-position button: it sends a zero TCP, then passes the user's chosen pose to
 * ForceTorqueView.showRobotPose through SensorPositionCallback.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SensorPositionListener implements ActionListener {
	final ForceTorqueView view;

    SensorPositionListener(ForceTorqueView a) {
        view = a;
    }
	
    public final void actionPerformed(ActionEvent event) {
    	// Events from a disabled button do nothing, not even the TCP reset.
    	if(!view.sensorPositionButton.isEnabled())
			return;
    	(new SocketSender()).send("set_tcp( p[0,0,0,0,0,0])");
		SensorPositionCallback d = new SensorPositionCallback(this);
		de.userInterfaceApi().getUserInteraction().getUserDefinedRobotPosition(d);
    }
}
