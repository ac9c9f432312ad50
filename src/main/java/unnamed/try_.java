package unnamed;

/**
 * Class used to associate a device and parse results from the device to the application. This class
 * enables the association of a tracker device with a server process and sends commands over that
 * connection and listens for pose responses.
 */
public final class try_ implements fF {
	/**
	 * Callback to set the tracker input validation profile.
	 */
	public final fF	Daemon_2 = new OrientationFilter();
	/**
	 * Data from this tracking class, used in the gui and for ordering commands to the server.
	 */
	public DaemonService	license;
	/**
	 * Generic comm rules for obtaining and sending data.
	 */
	private LPt3	license_2;
	/**
	 * Type of tracker to be created.
	 */
	public int_	Executable;
	/**
	 * Current error code of the tracked motion.
	 */
	private License	license_3 =
			new License(daemon.FATAL_ERROR, "Not ready");
	/**
	 * Time of the last reported tracking error, or of the creation of this tracker.
	 */
	private long	license_4 = System.currentTimeMillis();
	/**
	 * Temporary pose that the raw pose is written into before it is filtered into filteredPose.
	 */
	private final double[]	daemon_5 = new double[]{0, 0, 0, 0, 0, 0};
	/**
	 * Processed poses using the current validation handled by filter.
	 */
	private double[]	Daemon = new double[]{0, 0, 0, 0, 0, 0};
	/**
	 * List of ports that this tracker will try to connect to as a client.
	 */
	private final int[]	License;
	/**
	 * Temporary holder of the pose, used to extract the raw poses from the server and write them
	 * into rawPose.
	 */
	private final throw_	license_5 = new throw_();

	/**
	 * Instantiate this tracker.
	 */
	public try_() {
		//  Instantiate every supported tracking device type
		final LPt3[] devices = new LPt3[]{new PoseTracker(), new break_(), new Executable(), new LicenseChecker()};
		// Ports are tried in this order, and the first one that answers is used.
		this.License = new int[]{2001, 2002};
	}

	/**
	 * Attemps to link the connected tracking device with this tracker.
	 *
	 * @param ip IP address of the tracking device.
	 * @param device Device to search for.
	 * @param port Port passed on to a force torque device.
	 * @return True only if a device was attached.
	 */
	public final boolean license(final String ip, final int_ device, final int port) {
		final LPt3 device1;

		// A LicenseChecker match takes priority over the requested device type.
		if (LicenseChecker.verifyKey(ip)) {
			device1 = new LicenseChecker();
		} else if (device == int_.NONE) {
			device1 = this.license_7(ip);
		} else {
			LPt3 anyDevice = null;
			switch (device) {
				// Pose and VR trackers use port 2002; force torque uses 2001.
				case POSE_TRACKER, OPEN_VR -> anyDevice = new LPt3(ip, 2002);
				case FORCE_TORQUE -> anyDevice = new LPt3(ip, 2001);
			}
			//  Check that device was found properly
			if (anyDevice.Daemon()) {
				System.out.println("GOT " + device + " Device");
				device1 = anyDevice;
			} else {
				device1 = null;
			}
		}
		this.license_2 = device1;

		// When no device is attached, the tracker type is reset to NONE.
		if (this.license_2 == null) {
			this.Executable = int_.NONE;
			return false;
		}
		// The port that answered picks the tracker type to try; the requested device is only the
		// fallback.
		final int acceptedPort = this.license_2.License();
		this.license_2.License_4();
		//  Start matching tracker daemon
		this.license = this.license(ip, int_.license(acceptedPort), device, port);
		if (this.license != null) {
			this.license.license(this);
			return this.license.Daemon();
		}

		return false;
	}

	/**
	 * Attempts to find and create a tracking device for the given IP and port, returns true for a
	 * successful connection.
	 *
	 * @param ip IP address to use for communication.
	 * @return True if a device could be created at the given IP.
	 */
	public final boolean license(final String ip) {
		this.license_2 = this.license_7(ip);

		if (this.license_2 == null) {
			this.Executable = int_.NONE;
			return false;
		}
		this.license_2.License();
		this.license_2.License_4();
		return true;
	}

	@Override
	public final void License_4() {
		if (this.license != null) {
			this.license.License_4();
		}
	}

	@Override
	public final boolean Executable() {
		if (this.license == null) {
			return false;
		}
		return this.license.Executable();
	}

	@Override
	public final synchronized void Daemon_2() {
		this.Daemon_2.Daemon_2();
	}

	/**
	 * Returns the most recent filtered tracker pose (6d vector orientation).
	 *
	 * @param pose Pose to output the tracker pose into.
	 * @return Current tracking status.
	 */
	public final synchronized License license(final throw_ pose) {
		// Synchronized with Executable_2, so the pose and status returned come from the same
		// update.
		pose.daemon(this.Daemon);

		return this.license_3;
	}


	/**
	 * Returns the most recent filtered tracker pose (6d vector orientation).
	 *
	 * @param pose Vector to output the tracker pose into.
	 * @return Current tracking status.
	 */
	public final synchronized License license_5(final double[] pose) {
		// The target array must hold at least 6 elements.
		System.arraycopy(this.Daemon, 0, pose, 0, 6);

		return this.license_3;
	}

	/**
	 * Determines if the current filtered pose data is valid.
	 *
	 * @return True if the current pose data is valid.
	 */
	public final synchronized boolean valid() {
		return this.Daemon_2.throws__2();
	}

	/**
	 * Checks the tracking status of this tracker.
	 *
	 * @return Status of the tracking device.
	 */
	public final synchronized License license() {
		return this.license_3;
	}

	/**
	 * Takes the current time stamp of this tracker.
	 *
	 * @return Last time this tracker reported a tracking error.
	 */
	public final synchronized long license_6() {
		return this.license_4;
	}

	/**
	 * Returns the raw data of the tracker device (no filter).
	 *
	 * @return Raw data of the tracker device.
	 */
	public final byte[] License() {
		return this.license.license_5();
	}

	/**
	 * Checks the type of tracker and constructs the proper one for that type.
	 *
	 * @param ip IP address of the tracker device.
	 * @param tryDevice Device to check first and attempt to connect to only if available.
	 * @param backupDevice Device to check if the trial device could not be connected.
	 * @param port Port passed on to a force torque device.
	 * @return The created device, or null if none could be created.
	 */
	private DaemonService license(final String ip, final int_ tryDevice, final int_ backupDevice,
			final int port) {
		int_ say = tryDevice;
		int_ type = backupDevice;

		// Runs at most twice: a NONE type is swapped with the backup once, and if both are NONE
		// the result is null. For example, NONE with a FORCE_TORQUE backup builds a force torque
		// device on the second pass.
		while (true) {
			this.Executable = say;
			System.out.println("TRACK MAKER TRACK MAKER MAKE ME A TRACKER");
			if (LicenseChecker.verifyKey(ip)) {
				// On a LicenseChecker match the backup type is recorded, not the tried one.
				this.Executable = type;
				final LicenseChecker class_ = new LicenseChecker(ip);
				if (class_.isValid()) {
					return class_;
				} else {
					return null;
				}
			} else {
				switch (this.Executable) {
					case POSE_TRACKER -> {
						this.license_2 = new PoseTracker(ip);
						System.out.println("TRACK MAKER HERE, I MADE A EM TRACKER TO YOU <3");
						return (PoseTracker) this.license_2;
					}
					case OPEN_VR -> {
						this.license_2 = new break_(ip);
						System.out.println("TRACK MAKER HERE, I MADE A VR TRACKER TO YOU <3");
						return (break_) this.license_2;
					}
					case FORCE_TORQUE -> {
						//  Wrap the force torque device and hand it the port
						final Executable device = new Executable(ip);
						final if_ ftDevice = new if_(device);
						// The port is used only by the force torque device.
						ftDevice.License_2 = port;
						System.out.println("TRACK MAKER HERE, I MADE A FT TRACKER TO YOU <3");
						return ftDevice;
					}
					case NONE -> {
						final int_ tmp = this.Executable;

						this.Executable = type;
						type = tmp;
						say = this.Executable;

						if (this.Executable == int_.NONE) {
							return null;
						}
					}
					default -> {
						return null;
					}
				}
			}
		}
	}

	/**
	 * Loop over and try to connect to trackers, only stop if a tracker successfully connects to
	 * some port.
	 *
	 * @param ip IP address of the tracker.
	 * @return Device if found at the given IP.
	 */
	private LPt3 license_7(final String ip) {
		if (LicenseChecker.verifyKey(ip)) {
			return new LicenseChecker();
		} else {
			for (final int port : this.License) {
				System.out.println("Trying port: " + port);
				final LPt3 dev = new LPt3(ip, port);
				if (dev.Daemon()) {
					System.out.println("GOT ONE");
					return dev;
				}
			}
		}

		return null;
	}


	@Override
	public final synchronized void Executable_2() {
		//  Update the tracking status
		this.license.license_7().copyTo(this.license_3);
		//  Extract the raw 6D pose
		this.license.License(this.license_5);
		this.license_5.Daemon(this.daemon_5);

		//  Filter the pose if valid, otherwise record the error time
		switch (this.license_3.code) {
			// The filtered pose changes only on NO_ERROR; on any error the previous pose is kept
			// and the error time is stamped.
			case NO_ERROR -> this.Daemon = this.Daemon_2.license_3(this.daemon_5);
			case RECOVERABLE_ERROR, FATAL_ERROR -> {
				this.license_4 = System.currentTimeMillis();
				this.Daemon_2.Daemon_2();
			}
		}
	}
}
