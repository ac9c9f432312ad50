package unnamed;

import com.ur.urcap.api.domain.value.Pose;

import javax.swing.JPanel;

/**
 * Configuration panel for viewing and editing a set of poses.
 */
public final class PoseConfigPanel implements PoseListener {

    //
    // Fields
    //

    /** Palette */
    final DisplayStyle theme = de.style();

    /** Header title */
    ConfigHeader header;

    /** Pose editors */
    PoseGrid poseGrid;

    /** Indexed waypoint panel */
    DualButtonPanel buttonPanel;

    /** Pose model */
    ReferenceFrame model;

    /** If the pose has changed */
    boolean changed = false;

    //
    // Operations
    //

    /**
     * Set the pose to view and edit.
     * 
     * @param payload
     *            Pose model, may be null
     */
    public final void load(ReferenceFrame payload) {
        // Set up waypoint editor
        poseGrid.poseList.setTools(de.tcpNames());

        // Show settings, if present
        if (payload != null) {
        	// A null payload keeps the previous model and titles; only the robot is updated.
        	boolean other = payload != model;
        	model = payload;
            header.setPath(new String[] { Strings.poseTitle(), model.getName(), Strings.poseSubtitle() });
            for (int i = 0; other && i < poseGrid.poses.size(); ++i) {
                // Another frame starts with no taught positions.
                poseGrid.setPose(i, null);
            }
        }
    }

    final JPanel createButtonPanel(int size) {
        // The panel is stored so listeners can reach it; size is passed through unchanged.
        buttonPanel = new DualButtonPanel(size);
        buttonPanel.addOutlineButtonListener(new PoseFieldListener(this));
        buttonPanel.addFillButtonListener(new PoseActionListener(this));

        return buttonPanel;
    }

    @Override
    public final void onPoseChanged(int button, Pose pose) {

    }

    @Override
    public final void onMoveStarted() {
        changed = true;
    }
}
