/*
 * Caches the name and rotation of each plane feature in the installation and applies one of them
 * by name to a pose. refresh rebuilds the cache from the feature model, so applyPlane only sees
 * planes that existed at the last refresh. The cache is a raw Vector of PlaneEntry objects exposed
 * through a public field.
 */
package unnamed;

import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.value.simple.Angle;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Plane collector
 */
public final class PlaneCollector {

    /**
     * Planes in installation
     */
    public final Vector planes = new Vector();

    /**
     * Refresh
     */
    public void refresh() {

        // Cleared first so planes removed or renamed since the previous refresh do not linger.
        planes.clear();

        // The cast goes through raw Collection so the returned features can be iterated as
        // FeaturePlane.
        Collection<FeaturePlane> list = (Collection<FeaturePlane>) (Collection) de.installationApi().getFeatureModel()
                .getGeomFeatures(FeaturePlane.class);
        for (FeaturePlane plane : list) {

            PlaneEntry entry = new PlaneEntry();
            entry.name = plane.getName();
            // Only the rotation is kept; the plane's position is dropped, which is why applyPlane
            // puts the target at the origin.
            entry.rotation = plane.getPose().getRotation();
            planes.add(entry);

        }

    }

    /**
     * Apply plane
     */
    public boolean applyPlane(String name, PoseTransform target) {

        // Linear search; if names repeat, the first matching entry wins.
        Iterator iterator = planes.iterator();
        while (iterator.hasNext()) {

            PlaneEntry plane = (PlaneEntry)iterator.next();
            if (plane.name.equals(name)) {

                // reset to origo
                target.setPosition(0.0, 0.0, 0.0);
                // The rotation vector components are read in radians.
                target.orientation.setRotationVector(
                        plane.rotation.getRX(Angle.Unit.RAD),
                        plane.rotation.getRY(Angle.Unit.RAD),
                        plane.rotation.getRZ(Angle.Unit.RAD));
                return true;

            }

        }

        // No plane has that name, so the target is left unchanged.
        return false;

    }

}
