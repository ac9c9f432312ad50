package unnamed;

public final class FtTracker implements DaemonService, Tracker {

    private final Tracker tracker;
    private final RtdeClient rtde;
    private Tracker listener;
    private final Status status = new Status();
    private int frequency = 200;
    public int rtdeFrequency = 500;
    private final double[] thresholds = { 3.0, 3.0, 3.0, 0.05, 0.05, 0.05 };
    private final Tracker controller = new MotionController();
    private Estimate estimate = new Estimate();
    private double gainA = 1.0;
    private double gainB = 1.0;
    private Estimate previousEstimate = new Estimate();
    public VectorMath accelFilter = new VectorMath();
    public VectorMath velFilter = new VectorMath();
    private final Estimate filteredEstimate = new Estimate();
    private final StateVector stateVector = new StateVector();
    private boolean firstSample = true;
    private final Estimate outputEstimate = new Estimate();

    public FtTracker(final Tracker tracker) {
        ConnectionState state = ConnectionState.DISCONNECTED;
        this.tracker = tracker;
        this.rtde = new RtdeSession();
        this.rtde.attach(this);
    }
    @Override
    public final void setListener(final Tracker listener) {
        this.listener = listener;
    }
    @Override
    public final void onEstimate(final Estimate est) {
        this.previousEstimate = est.copy();
        this.listener.refresh();
    }
    @Override
    public final void setGainA(final double gainA) {
        this.gainA = gainA;
    }
    @Override
    public final void setGainB(final double gainB) {
        this.gainB = gainB;
    }
    /**
     * The RTDE session closes before the tracker is reset and disconnected.
     */
    private void shutdown() {
        this.rtde.close();
        this.tracker.reset();
        this.tracker.disconnect();
    }
    /**
     * Stores a copy because callers pass estimates that are reused on every packet.
     */
    private synchronized void publish(final Estimate est) {
        this.estimate = est.copy();
        if (listener != null)
            listener.update();
    }
    private synchronized Estimate currentEstimate() {
        return this.estimate;
    }
    @Override
    public final synchronized void fill(final Estimate buffer) {
        buffer.set(this.currentEstimate());
    }
    @Override
    public final byte[] getBytes() {
        return null;
    }
    @Override
    public final Status getStatus() {
        return this.status;
    }
    @Override
    public final boolean connect() {
        System.out.println("CONNECT!");
        boolean ready;
        // Connect, tare, set rate and start run in this order, and the first failure skips the
        // rest.
        if (!this.tracker.connect()) {
            ready = false;
        } else {
            System.out.println("TARE!");
            if (!this.tracker.tare()) {
                ready = false;
            } else {
                System.out.println("RATE!");
                // Rate is passed as 1000 / frequency with integer division, 5 at the default 200;
                // a zero frequency would throw.
                if (!this.tracker.setRate(1000 / this.frequency)) {
                    ready = false;
                } else {
                    System.out.println("START!");
                    ready = this.tracker.start();
                }
            }
        }
        if (!ready) {
            System.out.println("FTTracker FT setup failed!");
            this.shutdown();
            ConnectionState state = ConnectionState.ERROR;
            return false;
        }
        // RTDE is set up only after the sensor has started, and its failure also shuts the sensor
        // down.
        if (!this.rtde.setup(false, this.rtdeFrequency)) {
            System.out.println("FTTracker RTDE setup failed!");
            this.shutdown();
            ConnectionState state = ConnectionState.ERROR;
            return false;
        }
        ConnectionState state = ConnectionState.CONNECTED;
        return true;
    }
    @Override
    public final boolean isReady() {
        return this.tracker.isReady();
    }
    @Override
    public final void disconnect() {
        this.shutdown();
        ConnectionState state = ConnectionState.DISCONNECTED;
    }
    @Override
    public final void onPacket(final Packet p) {
        this.tracker.setState(stateVector);
        filteredEstimate.setSample(p.sample);
        boolean solved;
        // The first packet is published without the dead band or controller; filtering begins with
        // the second packet.
        if (firstSample) {
            publish(filteredEstimate);
            firstSample = false;
            return;
        } else {
            boolean stationary = true;
            int i = 0;
            final double[] buffer = stateVector.toArray();
            while (i < 6) {
                // Dead band: components inside their threshold become zero, larger ones move
                // toward zero by it, e.g. 5.0 against 3.0 gives 2.0.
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
            // Motion is cleared and the controller refreshed only when all six components fell
            // inside their bands.
            if (stationary) {
                stateVector.velocity.set(0,0,0);
                stateVector.position.set(0,0,0);
                controller.refresh();
                solved = false;
            } else {
                stateVector.setValues(controller.compute(stateVector.toArray()));
                solved = controller.isSolved();
            }
        }
        // Without a solved controller result, the filtered sample is published as it stands.
        if (!solved) {
            publish(filteredEstimate);
            return;
        }
        // Adapt thresh-hold relative to (scalar) velocity.
        final StateVector x = stateVector;
        final Estimate ex = filteredEstimate;
        final double speed = x.velocity.magnitude();
        x.position.magnitude();
        double preciseThresh = 0.0002;
        final double fastSpeed = 7.0;
        final double slowSpeed = 25.0;
        if (speed > 7.0) {
            // Weight rises linearly from 0 at speed 7 to 1 at speed 25; speed 16 gives 0.5.
            double w = (speed - fastSpeed) / (slowSpeed - fastSpeed);
            if (w > 1.0)
                w = 1.0;

            // The threshold spans 0.0002 to 0.0008; speed 16 adds 0.0003, giving 0.0005.
            preciseThresh += w * 0.0006000000000000001;
        }
        final double angularThresh = 0.03;
        x.velocity.setThreshold(preciseThresh);
        x.position.setThreshold(angularThresh);
        final Estimate pe = previousEstimate;
        VectorMath.filter(pe.position, x.position, x.position);
        VectorMath.filter(pe.position, x.velocity, x.velocity);
        x.velocity.setScalar(pe.status.compute(x.position));
        StateVector.applyFilter(accelFilter, x, x);
        StateVector.applyFilter(velFilter, x, x);

        outputEstimate.status.setVector(x.velocity);
        outputEstimate.position.set(
                x.position.components[0],
                x.position.components[1],
                x.position.components[2]
                );
        outputEstimate.status.setGain(gainA);
        outputEstimate.position.setThreshold(gainB);
        Estimate.combine(ex, outputEstimate, outputEstimate);
        this.publish(outputEstimate);
    }
}
