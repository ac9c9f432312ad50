/*
 * Turns force-torque sensor readings into small pose moves added to the robot's actual TCP pose.
 * Each robot state from the RTDE session reads the sensor, drops a dead band, smooths the values
 * through controller, scales forces into a translation and torques into a rotation, and composes
 * that move onto the TCP pose before it is published. connect must succeed first, in the order
 * sensor connect, tare, rate, start, then RTDE. Any failure shuts everything down. publish and
 * readPose share the object lock, and each publish notifies the listener.
 */
package unnamed;

public final class ForceTorqueTracker implements TrackerDevice, fF {

    private final fF tracker;
    private final RtdeInitializer rtde;
    private fF listener;
    private final TrackerStatus status = new TrackerStatus();
    /**
     * setRate receives 1000 / frequency, so 200 gives 5, by integer division.
     */
    private int frequency = 200;
    public int ioWaitTimeout = 500;
    /**
     * Dead band per component, in toArray order: three forces, then three torques.
     */
    private final double[] thresholds = { 3.0, 3.0, 3.0, 0.05, 0.05, 0.05 };
    private final fF controller = new MovingAverage();
    private PoseTransform estimate = new PoseTransform();
    private double gainA = 1.0;
    private double gainB = 1.0;
    private PoseTransform previousEstimate = new PoseTransform();
    public Orientation license_6 = new Orientation();
    public Orientation License_7 = new Orientation();
    private final PoseTransform filteredEstimate = new PoseTransform();
    private final ForceTorqueReading stateVector = new ForceTorqueReading();
    private boolean firstSample = true;
    private final PoseTransform outputEstimate = new PoseTransform();

    public ForceTorqueTracker(final fF tracker) {
        // The status stays fatal "Not ready" until connect succeeds.
        new TrackerStatus(TrackerErrorCode.FATAL_ERROR, "Not ready").copyTo(this.status);
        this.tracker = tracker;
        this.rtde = new RtdeSession();
        this.rtde.setListener(this);
    }
    @Override
    public final void setListener(final fF listener) {
        this.listener = listener;
    }
    @Override
    public final void setReferencePose(final PoseTransform est) {
        // Its orientation and position later carry the scaled readings into the robot frame.
        this.previousEstimate = est.copy();
        // listener is used here without a null check, so setListener must come first.
        this.listener.resetFilter();
    }
    @Override
    public final void setLinearScale(final double gainA) {
        this.gainA = gainA;
    }
    @Override
    public final void setAngularScale(final double gainB) {
        this.gainB = gainB;
    }
    /**
     * Shared by a failed connect and by disconnect: the RTDE session is closed first, then the
     * sensor is stopped and disconnected.
     */
    private void shutdown() {
        this.rtde.disconnect();
        this.tracker.stopSensor();
        this.tracker.disconnect();
    }
    private synchronized void publish(final PoseTransform est) {
        this.estimate = est.copy();
        if (listener != null)
            listener.poseUpdated();
    }
    private synchronized PoseTransform currentEstimate() {
        return this.estimate;
    }
    @Override
    public final synchronized void readPose(final PoseTransform buffer) {
        buffer.copyFrom(this.currentEstimate());
    }
    @Override
    public final byte[] getButtons() {
        return null;
    }
    @Override
    public final TrackerStatus getStatus() {
        return this.status;
    }
    @Override
    public final boolean connect() {
        System.out.println("CONNECT!");
        boolean ready;
        // Each step runs only if the one before it returned true, so the first failure skips the
        // rest.
        if (!this.tracker.connect()) {
            ready = false;
        } else {
            System.out.println("TARE!");
            if (!this.tracker.tare()) {
                ready = false;
            } else {
                System.out.println("RATE!");
                if (!this.tracker.setRate(1000 / this.frequency)) {
                    ready = false;
                } else {
                    System.out.println("START!");
                    ready = this.tracker.startSensor();
                }
            }
        }
        if (!ready) {
            System.out.println("FTTracker FT setup failed!");
            this.shutdown();
            new TrackerStatus(TrackerErrorCode.RECOVERABLE_ERROR, "FTTracker FT setup failed!").copyTo(this.status);
            return false;
        }
        // RTDE starts only once the sensor is streaming. A failure here also closes the sensor.
        if (!this.rtde.initialize(false, this.ioWaitTimeout)) {
            System.out.println("FTTracker RTDE setup failed!");
            this.shutdown();
            new TrackerStatus(TrackerErrorCode.RECOVERABLE_ERROR, "FTTracker RTDE setup failed!").copyTo(this.status);
            return false;
        }
        // A TrackerStatus built with no arguments replaces the error status.
        new TrackerStatus().copyTo(this.status);
        return true;
    }
    @Override
    public final boolean isConnected() {
        return this.tracker.isConnected();
    }
    @Override
    public final void disconnect() {
        this.shutdown();
        new TrackerStatus(TrackerErrorCode.FATAL_ERROR, "Not ready").copyTo(this.status);
    }
    @Override
    public final void robotStateReceived(final RobotState p) {
        this.tracker.readForceTorque(stateVector);
        filteredEstimate.setValues(p.actualTcpPose);
        boolean solved;
        // The first state publishes the TCP pose as it is, and no force is applied.
        if (firstSample) {
            publish(filteredEstimate);
            firstSample = false;
            return;
        } else {
            boolean stationary = true;
            int i = 0;
            final double[] buffer = stateVector.toArray();
            while (i < 6) {
                // Values inside the band become 0. Larger ones move toward zero by the band, so a
                // force of 5.0 becomes 2.0 and -5.0 becomes -2.0.
                if (Math.abs(buffer[i]) < thresholds[i]) {
                    buffer[i] = 0;
                } else {
                    stationary = false;
                    if (buffer[i] > 0)
                        buffer[i] -= thresholds[i];
                    else
                        buffer[i] += thresholds[i];
                }
                i++;
            }
            stateVector.setValues(buffer);
            // With every component inside the band the filter is reset, so smoothing starts afresh
            // at the next push, and the pose is published unchanged.
            if (stationary) {
                stateVector.velocity.set(0,0,0);
                stateVector.position.set(0,0,0);
                controller.resetFilter();
                solved = false;
            } else {
                stateVector.setValues(controller.filterSample(stateVector.toArray()));
                // Until the filter holds enough samples, the unchanged TCP pose is published.
                solved = controller.hasEnoughSamples();
            }
        }
        if (!solved) {
            publish(filteredEstimate);
            return;
        }
        // Adapt thresh-hold relative to (scalar) velocity.
        final ForceTorqueReading x = stateVector;
        final PoseTransform ex = filteredEstimate;
        final double speed = ForceTorqueReading.magnitude(x.velocity);
        ForceTorqueReading.magnitude(x.position);
        // The force gain grows with the force magnitude. It is 0.0002 up to 7. Above that, w =
        // (speed - 7) / 18, capped at 1, adds up to 0.0006. A speed of 16 gives w = 0.5 and a gain
        // of 0.0005. A speed of 25 or more gives 0.0008.
        double preciseThresh = 0.0002;
        final double fastSpeed = 7.0;
        final double slowSpeed = 25.0;
        if (speed > 7.0) {
            double w = (speed - fastSpeed) / (slowSpeed - fastSpeed);
            if (w > 1.0)
                w = 1.0;

            preciseThresh += w * 0.0006000000000000001;
        }
        final double angularThresh = 0.03;
        x.velocity.scale(preciseThresh);
        x.position.scale(angularThresh);
        final PoseTransform pe = previousEstimate;
        // Both vectors are turned by the reference orientation. Then rotation × reference position
        // is added to the translation.
        Orientation.rotate(pe.orientation, x.position, x.position);
        Orientation.rotate(pe.orientation, x.velocity, x.velocity);
        PositionVector.sum(x.velocity, ForceTorqueReading.cross(x.position, pe.position), x.velocity);
        // Both vectors go through license_6 first, then License_7.
        ForceTorqueReading.applyFilter(license_6, x, x);
        ForceTorqueReading.applyFilter(License_7, x, x);

        outputEstimate.position.copyFrom(x.velocity);
        outputEstimate.orientation.setRotationVector(
                x.position.values[0],
                x.position.values[1],
                x.position.values[2]
                );
        // gainA scales the translation and gainB the rotation angle, as set by setLinearScale and
        // setAngularScale.
        outputEstimate.position.scale(gainA);
        outputEstimate.orientation.scaleAngle(gainB);
        // The move is composed onto the actual TCP pose ex, which comes first, and the result is
        // written back into outputEstimate.
        PoseTransform.compose(ex, outputEstimate, outputEstimate);
        this.publish(outputEstimate);
    }
}
