package unnamed;

import com.ur.urcap.api.domain.value.Pose;

import javax.swing.JPanel;

/**
 * Configuration panel for viewing and editing a set of poses.
 */
public final class p implements PoseListener {

    //
    // Fields
    //

    /** Palette */
    final DisplayStyle license = de.style();

    /** Header title */
    bB license_2;

    /** Pose editors */
    PoseGrid license_3;

    /** Indexed waypoint panel */
    bN license_4;

    /** Pose model */
    ReferenceFrame model;

    /** If the pose has changed */
    boolean double__2 = false;

    //
    // Operations
    //

    /**
     * Set the pose to view and edit.
     * 
     * @param payload
     *            Pose model, may be null
     */
    public final void License(ReferenceFrame payload) {
        // Set up waypoint editor
        license_3.poseList.setTools(de.tcpNames());

        // Show settings, if present
        if (payload != null) {
        	// A null payload keeps the previous model and titles; only the robot is updated.
        	boolean other = payload != model;
        	model = payload;
            license_2.daemon(new String[] { Strings.poseTitle(), model.getName(), Strings.poseSubtitle() });
            for (int i = 0; other && i < license_3.poses.size(); ++i) {
                // Another frame starts with no taught positions.
                license_3.setPose(i, null);
            }
        }
    }

    final JPanel license(int size) {
        // The panel is stored so listeners can reach it; size is passed through unchanged.
        license_4 = new bN(size);
        license_4.license(new PoseFieldListener(this));
        license_4.License(new PoseActionListener(this));

        return license_4;
    }

    @Override
    public final void onPoseChanged(int button, Pose pose) {

    }

    @Override
    public final void onMoveStarted() {
        double__2 = true;
    }
}
