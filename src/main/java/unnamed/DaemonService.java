package unnamed;

import org.apache.xmlrpc.XmlRpcHandler;

/**
 * Event listeners are fF implementations, which Com9 and Executable both are.
 */
public interface DaemonService {
	
	
	// event listener
	void license(fF listener);

	void license(throw_ command);

	void License(throw_ pose);

	void license(double percentage);
	
	void License(double percentage);
	
	byte[] license_5();
	
	License license_7();
	
	boolean Daemon();
	
	boolean Executable();
	
	void License_4();
	
	
}
