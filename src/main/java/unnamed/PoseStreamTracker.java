/*
 * Receives tracker poses and button states from a PoseFrameReader, keeps them in a shared buffer
 * set, and hands them to callers with scaling applied. Each valid pose goes raw to the subclass's
 * store and is then composed with the pending reference pose before being kept as the latest
 * value. Methods that touch the buffers or the reference pose synchronize on this object, so frame
 * callbacks and reads do not interleave. connect switches the device on after the parent connects,
 * and disconnect switches it off before the parent disconnects. Each switch sends commands 1 and
 * 12 in that order.
 */
package unnamed;

/**
 * RTDE connection
 */
public abstract class PoseStreamTracker extends TrackerConnection
        implements TrackerDevice, fF {

    /**
     * Listener
     */
    private fF listener;

    /**
     * Buffers exchanged with background
     */
    private PoseTrackerBuffers buffers = new PoseTrackerBuffers();

    /**
     * Scale factors
     */
    private double
            scaleA = 1.0,
            scaleB = 1.0;

    /**
     * Initial mode
     */
    private TrackerDeviceKind initialMode = TrackerDeviceKind.NONE;

    /**
     * Double buffered target pose
     */
    private PoseTransform
            pending = new PoseTransform(),
            current = new PoseTransform();

    /**
     * Constructors
     */
    public PoseStreamTracker() {
        super();

        // default
        setHost("192.168.1.100");
        // Both constructors use port 2002 and differ only in the host.
        setPort(2002);

    }
    public PoseStreamTracker(String address) {
        super();

        // default
        setHost(address);
        setPort(2002);

    }

    /**
     * New instance
     */
    @Override
    public final TrackerFrameReader createReader() {
        // Passes this object as the receiver of the reader's parsed pose and button frames.
        return new PoseFrameReader(getInput(), this);
    }

    /**
     * Get buffers
     */
    private synchronized PoseTrackerBuffers buffers() {
        // Synchronized accessor; the shown code never reassigns the field, so every caller shares
        // the same buffer objects.
        return buffers;
    }

    /**
     * If validate rejects a frame, it is neither stored nor composed, but the listener is still
     * notified.
     */
    @Override
    public final synchronized void poseReceived(double[] data) {

        // verify data
        if (validate(data, buffers.error)) {

            // update data
            System.arraycopy(data, 0, buffers.pose, 0, buffers.pose.length);

            // apply to RTDE
            store(buffers.pose);

            // store has already received the raw pose. The composed result overwrites
            // buffers.pose, so readPose returns the pose relative to the reference while the
            // subclass keeps the raw one.
            current.setValues(buffers.pose);
            PoseTransform.compose(current, pending, current);
            current.getValues(buffers.pose);

        }

        // Called without a null check, so setListener must run before the first frame arrives.
        listener.poseUpdated();

    }

    /**
     * Send REG24 reply
     */
    @Override
    public final synchronized void buttonsReceived(byte[] data) {
        // Copies data.length bytes, so an incoming array must not be longer than buffers.buttons.
        System.arraycopy(data, 0, buffers.buttons, 0, data.length);
    }

    /**
     * Subclass decides whether a pose frame is usable and may record problems in the given status.
     */
    protected abstract boolean validate(double[] data, TrackerStatus errors);

    /**
     * Subclass hook that receives each validated raw pose before the reference pose is applied.
     */
    protected abstract void store(double[] data);

    /**
     * Add listener
     */
    @Override
    public final void setListener(fF listener) {
        // Must be set before frames arrive or setReferencePose is called, because both call the
        // listener unconditionally.
        this.listener = listener;
    }

    /**
     * Update pending pose
     */
    @Override
    public final void setReferencePose(PoseTransform pose) {

        // use this mutex
        synchronized (this) {
            // The copy and the filter reset share one lock, so no frame can be composed between
            // the two steps.
            this.pending.copyFrom(pose);
            listener.resetFilter();
        }

    }

    /**
     * Scale factor
     */
    @Override
    public final void setLinearScale(double scaleLinear) {
        // Scales apply only in readPose; the buffered pose stays unscaled.
        this.scaleA = scaleLinear;
    }
    @Override
    public final void setAngularScale(double scaleAngle) {
        this.scaleB = scaleAngle;
    }

    /**
     * Current
     */
    @Override
    public final synchronized void readPose(PoseTransform pose) {

        // Scaling acts on the caller's pose only. For example, with scaleA 0.5 a buffered x of 0.2
        // reads as 0.1.
        pose.setValues(buffers().pose);
        pose.position.scale(this.scaleA);
        pose.orientation.scaleAngle(this.scaleB);

    }

    /**
     * Send data
     */
    @Override
    public final byte[] getButtons() { return buffers().buttons; }
    @Override
    public final TrackerStatus getStatus() { return buffers().error; }

    /**
     * Apply commands after the parent call
     */
    @Override
    public final boolean connect() {

        // super
        boolean result;
        // If the parent connect fails, this returns false at once without trying to switch on.
        if (!(result = super.connect())) { return false; }

        // must connect?
        if (this.isConnected() && !this.isSwitchedOn()) {

            // send commands 1 and 12 with value 1
            de daemon;
            boolean powerOnResult;
            // Command 12 is sent only if command 1 was accepted, so the switched-on flag becomes
            // true only when both are accepted.
            if ((powerOnResult = isAccepted(daemon = new de(1, 1),
                    sendAndAwaitReply(daemon)))) {

                daemon = new de(12, 1);
                powerOnResult = isAccepted(daemon, sendAndAwaitReply(daemon));

            }

            // update executable
            setSwitchedOn(powerOnResult);

        }

        // Returns the parent's result even when switching on failed; that outcome shows only in
        // isSwitchedOn.
        return result;

    }

    /**
     * Reset commands before the parent call
     */
    @Override
    public final void disconnect() {

        if (this.isConnected() && this.isSwitchedOn()) {

            if (this.isConnected() && this.isSwitchedOn()) {

                // send commands 1 and 12 with value 0
                de daemon;
                // The flag stays set unless both switch-off commands are accepted.
                boolean powerOffResult = false;
                if ((powerOffResult = isAccepted(daemon = new de(1, 0),
                        sendAndAwaitReply(daemon)))) {

                    powerOffResult = isAccepted(daemon = new de(12, 0),
                            sendAndAwaitReply(daemon));

                }

                // update executable
                setSwitchedOn(!powerOffResult);

            }

        }

        // parent
        super.disconnect();

    }

}
