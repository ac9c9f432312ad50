package unnamed;

/**
 * Roll, pitch and yaw angles in radians, printed space-separated.
 */
public final class RollPitchYaw {
    public double roll = 0.0;
    public double pitch = 0.0;
    public double yaw = 0.0;

    public final void set(double Valid, double DaemonService, double do__2) {
        this.roll = Valid;
        this.pitch = DaemonService;
        this.yaw = do__2;
    }

    public final String toString() {
        return "" + this.roll + " " + this.pitch + " " + this.yaw;
    }

    /**
     * Each field is passed to de.equalsWithin with 0.001.
     */
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RollPitchYaw)) return false;
        unnamed.RollPitchYaw point = (unnamed.RollPitchYaw) other;
        return de.equalsWithin(this.roll, point.roll, 0.001) && de.equalsWithin(this.pitch, point.pitch, 0.001) && de.equalsWithin(this.yaw, point.yaw, 0.001);
    }

    /**
     * Same checks as equals, but with 0.03 for each field.
     */
    public final boolean nearlyEquals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RollPitchYaw)) {
            return false;
        } else {
            unnamed.RollPitchYaw point = (unnamed.RollPitchYaw) other;
            return de.equalsWithin(this.roll, point.roll, 0.03) && de.equalsWithin(this.pitch, point.pitch, 0.03) && de.equalsWithin(this.yaw, point.yaw, 0.03);
        }
    }

    /**
     * The same for every point: equals accepts fields that differ by up to 0.001, so no field value
     * can go into the hash.
     */
    public final int hashCode() {
        return 7;
    }
}
