package unnamed;

import org.apache.xmlrpc.XmlRpcHandler;

/**
 * Event listeners are fF implementations, which Com9 and Executable both are.
 */
public interface TrackerDevice {
	
	
	// event listener
	void setListener(fF listener);

	void setReferencePose(throw_ command);

	void readPose(throw_ pose);

	void setLinearScale(double percentage);
	
	void setAngularScale(double percentage);
	
	byte[] getButtons();
	
	License getStatus();
	
	boolean Daemon();
	
	boolean Executable();
	
	void License_4();
	
	
}
