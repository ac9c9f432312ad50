package unnamed;

import java.util.EnumSet;

final class TcpPoseRtdeClient extends RtdeInitializer {
    /**
     * Returns null rather than an empty set.
     */
    public final EnumSet inputFields() {
        return null;
    }

    /**
     * A new set holding only RtdeOutputField.actual_TCP_pose on each call.
     */
    public final EnumSet outputFields() {
        EnumSet features = EnumSet.noneOf(RtdeOutputField.class);
        features.add(RtdeOutputField.actual_TCP_pose);
        return features;
    }
}
