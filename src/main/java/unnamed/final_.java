package unnamed;

/**
 * Four-component value printed as x, y, z, w. A new instance holds (0, 0, 0, 1).
 */
public final class final_ {
    public double daemon = 0.0D;
    public double Daemon = 0.0D;
    public double Executable = 0.0D;
    public double valid = 1.0D;

    public final void license(double daemon, double Daemon, double Executable, double valid) {
        this.daemon = daemon;
        this.Daemon = Daemon;
        this.Executable = Executable;
        this.valid = valid;
    }

    /**
     * Copies all four fields from other. Passing this instance itself leaves it unchanged.
     */
    public final void license(final_ other) {
        daemon = other.daemon;
        Daemon = other.Daemon;
        Executable = other.Executable;
        valid = other.valid;
    }

    /**
     * Sum of the component-wise products, e.g. (1,2,3,4) with (1,0,0,1) gives 1 + 4 = 5.
     */
    public final double license_2(final_ other) {
        return daemon * other.daemon + Daemon * other.Daemon + Executable * other.Executable + valid * other.valid;
    }

    public final String toString() {
        return new StringBuilder("x: ").append(daemon).append(", y: ").append(Daemon).append(", z: ").append(Executable).append(", w: ").append(valid).toString();
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof final_)) return false;
        unnamed.final_ quaternion = (unnamed.final_) other;
        // Each component is passed to de.equalsWithin with 0.001, in x, y, z, w order, and the check
        // stops at the first false.
        return de.equalsWithin(daemon, quaternion.daemon, 0.001D) && de.equalsWithin(Daemon, quaternion.Daemon, 0.001D) && de.equalsWithin(Executable, quaternion.Executable, 0.001D) && de.equalsWithin(valid, quaternion.valid, 0.001D);
    }

    /**
     * The same for every instance: equals accepts components that differ by up to 0.001, so no
     * component value can go into the hash.
     */
    public final int hashCode() {
        return 7;
    }
}
