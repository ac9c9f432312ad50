package unnamed;

/**
 * Four-component value printed as x, y, z, w. A new instance holds (0, 0, 0, 1).
 */
public final class Quaternion {
    public double x = 0.0D;
    public double y = 0.0D;
    public double z = 0.0D;
    public double w = 1.0D;

    public final void set(double daemon, double Daemon, double Executable, double valid) {
        this.x = daemon;
        this.y = Daemon;
        this.z = Executable;
        this.w = valid;
    }

    /**
     * Copies all four fields from other. Passing this instance itself leaves it unchanged.
     */
    public final void copyFrom(Quaternion other) {
        x = other.x;
        y = other.y;
        z = other.z;
        w = other.w;
    }

    /**
     * Sum of the component-wise products, e.g. (1,2,3,4) with (1,0,0,1) gives 1 + 4 = 5.
     */
    public final double dot(Quaternion other) {
        return x * other.x + y * other.y + z * other.z + w * other.w;
    }

    public final String toString() {
        return new StringBuilder("x: ").append(x).append(", y: ").append(y).append(", z: ").append(z).append(", w: ").append(w).toString();
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Quaternion)) return false;
        unnamed.Quaternion quaternion = (unnamed.Quaternion) other;
        // Each component is passed to de.equalsWithin with 0.001, in x, y, z, w order, and the check
        // stops at the first false.
        return de.equalsWithin(x, quaternion.x, 0.001D) && de.equalsWithin(y, quaternion.y, 0.001D) && de.equalsWithin(z, quaternion.z, 0.001D) && de.equalsWithin(w, quaternion.w, 0.001D);
    }

    /**
     * The same for every instance: equals accepts components that differ by up to 0.001, so no
     * component value can go into the hash.
     */
    public final int hashCode() {
        return 7;
    }
}
