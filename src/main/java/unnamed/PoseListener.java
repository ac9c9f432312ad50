package unnamed;

import com.ur.urcap.api.domain.value.Pose;

/**
 * Object which receives pose change event.
 */
public interface  PoseListener
{
   /**
    * index is the zero-based grid row; pose is the one just taught.
    */
   public void onPoseChanged(int index, Pose pose);
   /**
    * Called after a move request is issued for a taught row.
    */
   public void onMoveStarted();
}
