package unnamed;

import com.ur.urcap.api.contribution.DaemonService;

/**
 * The daemon service the bundle registers. license_3 talks to the daemon program on the daemon
 * port that DaemonConfig reads.
 */
public final class MimicDaemonService implements DaemonService {
	public final DaemonClient daemon;

	public MimicDaemonService(DaemonConfig config) {
		daemon = new DaemonClient(config.daemonServerPort());
	}
}
