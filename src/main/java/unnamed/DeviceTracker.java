package unnamed;

/**
 * Class used to associate a device and parse results from the device to the application. This class
 * enables the association of a tracker device with a server process and sends commands over that
 * connection and listens for pose responses.
 */
public final class DeviceTracker implements fF {
	/**
	 * Callback to set the tracker input validation profile.
	 */
	public final fF	filter = new OrientationFilter();
	/**
	 * Data from this tracking class, used in the gui and for ordering commands to the server.
	 */
	public TrackerDevice	device;
	/**
	 * Generic comm rules for obtaining and sending data.
	 */
	private TrackerConnection	connection;
	/**
	 * Type of tracker to be created.
	 */
	public TrackerDeviceKind	type;
	/**
	 * Current error code of the tracked motion.
	 */
	private TrackerStatus	status =
			new TrackerStatus(TrackerErrorCode.FATAL_ERROR, "Not ready");
	/**
	 * Time of the last reported tracking error, or of the creation of this tracker.
	 */
	private long	lastErrorTime = System.currentTimeMillis();
	/**
	 * Temporary pose that the raw pose is written into before it is filtered into filteredPose.
	 */
	private final double[]	rawPose = new double[]{0, 0, 0, 0, 0, 0};
	/**
	 * Processed poses using the current validation handled by filter.
	 */
	private double[]	filteredPose = new double[]{0, 0, 0, 0, 0, 0};
	/**
	 * List of ports that this tracker will try to connect to as a client.
	 */
	private final int[]	ports;
	/**
	 * Temporary holder of the pose, used to extract the raw poses from the server and write them
	 * into rawPose.
	 */
	private final PoseTransform	poseBuffer = new PoseTransform();

	/**
	 * Instantiate this tracker.
	 */
	public DeviceTracker() {
		//  Instantiate every supported tracking device type
		final TrackerConnection[] devices = new TrackerConnection[]{new PoseTracker(), new OpenVrTracker(), new ForceTorqueClient(), new LicenseChecker()};
		// Ports are tried in this order, and the first one that answers is used.
		this.ports = new int[]{2001, 2002};
	}

	/**
	 * Attemps to link the connected tracking device with this tracker.
	 *
	 * @param ip IP address of the tracking device.
	 * @param device Device to search for.
	 * @param port Port passed on to a force torque device.
	 * @return True only if a device was attached.
	 */
	public final boolean attach(final String ip, final TrackerDeviceKind device, final int port) {
		final TrackerConnection device1;

		// A LicenseChecker match takes priority over the requested device type.
		if (LicenseChecker.verifyKey(ip)) {
			device1 = new LicenseChecker();
		} else if (device == TrackerDeviceKind.NONE) {
			device1 = this.findConnection(ip);
		} else {
			TrackerConnection anyDevice = null;
			switch (device) {
				// Pose and VR trackers use port 2002; force torque uses 2001.
				case POSE_TRACKER, OPEN_VR -> anyDevice = new TrackerConnection(ip, 2002);
				case FORCE_TORQUE -> anyDevice = new TrackerConnection(ip, 2001);
			}
			//  Check that device was found properly
			if (anyDevice.connect()) {
				System.out.println("GOT " + device + " Device");
				device1 = anyDevice;
			} else {
				device1 = null;
			}
		}
		this.connection = device1;

		// When no device is attached, the tracker type is reset to NONE.
		if (this.connection == null) {
			this.type = TrackerDeviceKind.NONE;
			return false;
		}
		// The port that answered picks the tracker type to try; the requested device is only the
		// fallback.
		final int acceptedPort = this.connection.getPort();
		this.connection.disconnect();
		//  Start matching tracker daemon
		this.device = this.createDevice(ip, TrackerDeviceKind.license(acceptedPort), device, port);
		if (this.device != null) {
			this.device.setListener(this);
			return this.device.connect();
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
	public final boolean findDevice(final String ip) {
		this.connection = this.findConnection(ip);

		if (this.connection == null) {
			this.type = TrackerDeviceKind.NONE;
			return false;
		}
		this.connection.getPort();
		this.connection.disconnect();
		return true;
	}

	@Override
	public final void disconnect() {
		if (this.device != null) {
			this.device.disconnect();
		}
	}

	@Override
	public final boolean isConnected() {
		if (this.device == null) {
			return false;
		}
		return this.device.isConnected();
	}

	@Override
	public final synchronized void resetFilter() {
		this.filter.resetFilter();
	}

	/**
	 * Returns the most recent filtered tracker pose (6d vector orientation).
	 *
	 * @param pose Pose to output the tracker pose into.
	 * @return Current tracking status.
	 */
	public final synchronized TrackerStatus readPose(final PoseTransform pose) {
		// Synchronized with poseUpdated, so the pose and status returned come from the same
		// update.
		pose.setValues(this.filteredPose);

		return this.status;
	}


	/**
	 * Returns the most recent filtered tracker pose (6d vector orientation).
	 *
	 * @param pose Vector to output the tracker pose into.
	 * @return Current tracking status.
	 */
	public final synchronized TrackerStatus readPose(final double[] pose) {
		// The target array must hold at least 6 elements.
		System.arraycopy(this.filteredPose, 0, pose, 0, 6);

		return this.status;
	}

	/**
	 * Determines if the current filtered pose data is valid.
	 *
	 * @return True if the current pose data is valid.
	 */
	public final synchronized boolean isPoseValid() {
		return this.filter.hasEnoughSamples();
	}

	/**
	 * Checks the tracking status of this tracker.
	 *
	 * @return Status of the tracking device.
	 */
	public final synchronized TrackerStatus getStatus() {
		return this.status;
	}

	/**
	 * Takes the current time stamp of this tracker.
	 *
	 * @return Last time this tracker reported a tracking error.
	 */
	public final synchronized long getLastErrorTime() {
		return this.lastErrorTime;
	}

	/**
	 * Returns the raw data of the tracker device (no filter).
	 *
	 * @return Raw data of the tracker device.
	 */
	public final byte[] getButtons() {
		return this.device.getButtons();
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
	private TrackerDevice createDevice(final String ip, final TrackerDeviceKind tryDevice, final TrackerDeviceKind backupDevice,
			final int port) {
		TrackerDeviceKind say = tryDevice;
		TrackerDeviceKind type = backupDevice;

		// Runs at most twice: a NONE type is swapped with the backup once, and if both are NONE
		// the result is null. For example, NONE with a FORCE_TORQUE backup builds a force torque
		// device on the second pass.
		while (true) {
			this.type = say;
			System.out.println("TRACK MAKER TRACK MAKER MAKE ME A TRACKER");
			if (LicenseChecker.verifyKey(ip)) {
				// On a LicenseChecker match the backup type is recorded, not the tried one.
				this.type = type;
				final LicenseChecker class_ = new LicenseChecker(ip);
				if (class_.isValid()) {
					return class_;
				} else {
					return null;
				}
			} else {
				switch (this.type) {
					case POSE_TRACKER -> {
						this.connection = new PoseTracker(ip);
						System.out.println("TRACK MAKER HERE, I MADE A EM TRACKER TO YOU <3");
						return (PoseTracker) this.connection;
					}
					case OPEN_VR -> {
						this.connection = new OpenVrTracker(ip);
						System.out.println("TRACK MAKER HERE, I MADE A VR TRACKER TO YOU <3");
						return (OpenVrTracker) this.connection;
					}
					case FORCE_TORQUE -> {
						//  Wrap the force torque device and hand it the port
						final ForceTorqueClient device = new ForceTorqueClient(ip);
						final ForceTorqueTracker ftDevice = new ForceTorqueTracker(device);
						// The port is used only by the force torque device.
						ftDevice.ioWaitTimeout = port;
						System.out.println("TRACK MAKER HERE, I MADE A FT TRACKER TO YOU <3");
						return ftDevice;
					}
					case NONE -> {
						final TrackerDeviceKind tmp = this.type;

						this.type = type;
						type = tmp;
						say = this.type;

						if (this.type == TrackerDeviceKind.NONE) {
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
	private TrackerConnection findConnection(final String ip) {
		if (LicenseChecker.verifyKey(ip)) {
			return new LicenseChecker();
		} else {
			for (final int port : this.ports) {
				System.out.println("Trying port: " + port);
				final TrackerConnection dev = new TrackerConnection(ip, port);
				if (dev.connect()) {
					System.out.println("GOT ONE");
					return dev;
				}
			}
		}

		return null;
	}


	@Override
	public final synchronized void poseUpdated() {
		//  Update the tracking status
		this.device.getStatus().copyTo(this.status);
		//  Extract the raw 6D pose
		this.device.readPose(this.poseBuffer);
		this.poseBuffer.getValues(this.rawPose);

		//  Filter the pose if valid, otherwise record the error time
		switch (this.status.code) {
			// The filtered pose changes only on NO_ERROR; on any error the previous pose is kept
			// and the error time is stamped.
			case NO_ERROR -> this.filteredPose = this.filter.filterSample(this.rawPose);
			case RECOVERABLE_ERROR, FATAL_ERROR -> {
				this.lastErrorTime = System.currentTimeMillis();
				this.filter.resetFilter();
			}
		}
	}
}
