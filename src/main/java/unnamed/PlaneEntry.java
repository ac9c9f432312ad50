package unnamed;

import com.ur.urcap.api.domain.value.Rotation;

/**
 * Plane
 */
public final class PlaneEntry {

    /**
     * Name
     */
    public String name;

    /**
     * Rotation
     */
    public Rotation rotation;

}
