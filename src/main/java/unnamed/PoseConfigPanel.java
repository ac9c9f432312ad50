package unnamed;

import com.ur.urcap.api.domain.value.Pose;

import javax.swing.JPanel;

/**
 * Configuration panel for viewing and editing a set of poses.
 */
public final class PoseConfigPanel implements ConfigurationListener {

    //
    // Fields
    //

    /** Palette */
    final Palette palette = Env.current();

    /** Header title */
    ConfigHeader header;

    /** Pose editors */
    PoseEditor poseEditor;

    /** Indexed waypoint panel */
    IndexedPanel indexedPanel;

    /** Pose model */
    PoseModel model;

    /** If the pose has changed */
    boolean dirty = false;

    //
    // Operations
    //

    /**
     * Set the pose to view and edit.
     * 
     * @param payload
     *            Pose model, may be null
     */
    public final void setModel(PoseModel payload) {
        // Set up waypoint editor
        poseEditor.editor.setRobot(Env.robot());

        // Show settings, if present
        if (payload != null) {
        	// A null payload keeps the previous model and titles; only the robot is updated.
        	model = payload;
            header.setTitles(new String[] { Strings.poseTitle(), model.displayName(), Strings.poseSubtitle() });
            for (int i = 0; i < model.poses.length; ++i) {
                // Pose i goes to editor slot i.
                poseEditor.setPose(i, model.poses[i]);
            }
        }
    }

    final JPanel createPanel(int size) {
        // The panel is stored so listeners can reach it; size is passed through unchanged.
        indexedPanel = new IndexedPanel(size);
        indexedPanel.setFieldListener(new PoseFieldListener(this));
        indexedPanel.setActionListener(new PoseActionListener(this));

        return indexedPanel;
    }

    @Override
    public final void setPose(int button, Pose pose) {

    }

    @Override
    public final void markDirty() {
        dirty = true;
    }
}
