package unnamed;

import org.apache.xmlrpc.XmlRpcHandler;

/**
 * Event listeners are fF implementations, which TuneNodeView and ForceTorqueClient both are.
 */
public interface TrackerDevice {
	
	
	// event listener
	void setListener(fF listener);

	void setReferencePose(PoseTransform command);

	void readPose(PoseTransform pose);

	void setLinearScale(double percentage);
	
	void setAngularScale(double percentage);
	
	byte[] getButtons();
	
	TrackerStatus getStatus();
	
	boolean connect();
	
	boolean isConnected();
	
	void disconnect();
	
	
}
