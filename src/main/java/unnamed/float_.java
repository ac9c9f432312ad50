package unnamed;

/**
 * Roll, pitch and yaw angles in radians, printed space-separated.
 */
public final class float_ {
    public double Valid = 0.0;
    public double DaemonService = 0.0;
    public double do__2 = 0.0;

    public final void license(double Valid, double DaemonService, double do__2) {
        this.Valid = Valid;
        this.DaemonService = DaemonService;
        this.do__2 = do__2;
    }

    public final String toString() {
        return "" + this.Valid + " " + this.DaemonService + " " + this.do__2;
    }

    /**
     * Each field is passed to de.equalsWithin with 0.001.
     */
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof float_)) return false;
        unnamed.float_ point = (unnamed.float_) other;
        return de.equalsWithin(this.Valid, point.Valid, 0.001) && de.equalsWithin(this.DaemonService, point.DaemonService, 0.001) && de.equalsWithin(this.do__2, point.do__2, 0.001);
    }

    /**
     * Same checks as equals, but with 0.03 for each field.
     */
    public final boolean license(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof float_)) {
            return false;
        } else {
            unnamed.float_ point = (unnamed.float_) other;
            return de.equalsWithin(this.Valid, point.Valid, 0.03) && de.equalsWithin(this.DaemonService, point.DaemonService, 0.03) && de.equalsWithin(this.do__2, point.do__2, 0.03);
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
