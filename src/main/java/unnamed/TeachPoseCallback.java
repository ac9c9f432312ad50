package unnamed;

import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

/**
 * Callback object for Teach Pose robot interaction.
 * @see TeachPoseListener
 */
final class TeachPoseCallback extends RobotPositionCallback
{

    /**
     * onOk notifies the grid's PoseListener before setPose, so during onPoseChanged grid.poses and
     * the fields still hold the previous pose.
     */
    private TeachPoseListener listener;

    /**
     * Constructs callback object.
     * 
     * @param gridListener
     *           Listener holding the pose grid and row index.
     */
    TeachPoseCallback(TeachPoseListener gridListener)
    {
        super();
        listener = gridListener;
    }

    /**
     * {@inheritDoc}
     */
    public void onOk(Pose pose, JointPositions jointPositions)
    {

        // Invoke external listener
        if (listener.grid.listener != null)
          listener.grid.listener.onPoseChanged(listener.index, pose);

        // Set the field
        listener.grid.setPose(listener.index, pose);
    }


}
