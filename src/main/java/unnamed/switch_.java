package unnamed;

import com.ur.urcap.api.contribution.DaemonService;

/**
 * The daemon service the bundle registers. license_3 talks to the daemon program on the daemon
 * port that lpT5 reads.
 */
public final class switch_ implements DaemonService {
	public final static_ license_3;

	public switch_(lpT5 config) {
		license_3 = new static_(config.for__2());
	}
}
