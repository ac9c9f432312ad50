/*
 * Holds a trajectory's settings and moves them to and from a KeyValueStore under fixed keys. save
 * writes every field, and load reads them back according to the stored Version.
 */
package unnamed;

/**
 * Robot configuration data.
 */
public final class TrajectoryHeader {
    
    //
    // Fields
    //
    
    public String name = "";
    public String type = "";

    public int version = 1;
    /**
     * 2^18 - 1 sets the low 18 bits, which gives 262143.
     */
    public int permittedOutputsMask = (int) Math.pow(2.0, 18) - 1;
    public int servoGain = 1100;
    public double servoLookaheadTime = 0.05;
    public double servoT = 0.008;
    public String robotVersion = "";
    public String mimicVersion = "";
    public long timeStamp = 0;
        
    //
    // Operations
    //
    
    /** Set all data to default values. */
    public final void reset() {
        name = "";
        type = "";

        // These defaults repeat the field initializers, so a change to one must be made in both.
        version = 1;
        permittedOutputsMask = (int) Math.pow(2.0, 18) - 1;
        servoGain = 1100;
        servoLookaheadTime = 0.05;
        servoT = 0.008;
        robotVersion = "";
        timeStamp = 0;
        mimicVersion = "";
    }
    
    /** Load saved settings. */
    public final boolean load(KeyValueStore data) {
        // Version is read first and kept even when it is unknown; any version other than 1 leaves
        // all other fields as they were.
        version = data.readInt("Version");
        
        switch (version) {
        case 1:
            // Reads run in order, so a failure leaves earlier fields with loaded values and later
            // fields unchanged.
            try {
                name = data.readString("Name");
                type = data.readString("Type");

                permittedOutputsMask = data.readInt("PermittedOutputsMask");
                servoGain = data.readInt("ServoGain");
                servoLookaheadTime = data.readDouble("ServoLookaheadTime");
                servoT = data.readDouble("ServoT");
                robotVersion = data.readString("RobotVersion");
                timeStamp = data.readLong("TimeStamp");
                mimicVersion = data.readString("MimicVersion");
            } catch (StoreException e) {
                // Keep the values read so far
            }
            break;
        default:
            break;
        }

        // Returns true in every case, including unknown versions and partial reads.
        return true;
    }
    
    /** Save settings. */
    public final KeyValueStore save() {
        // These keys must match the ones load reads.
        KeyValueStore data = new KeyValueStore();
        data.writeInt("Version", version);

        data.writeString("Name", name);
        data.writeString("Type", type);

        data.writeInt("PermittedOutputsMask", permittedOutputsMask);
        data.writeInt("ServoGain", servoGain);
        data.writeDouble("ServoLookaheadTime", servoLookaheadTime);
        data.writeDouble("ServoT", servoT);
        data.writeString("RobotVersion", robotVersion);
        data.writeLong("TimeStamp", timeStamp);
        data.writeString("MimicVersion", mimicVersion);

        return data;
    }
}
