package unnamed;

import java.util.EnumSet;

final class for_ extends cU {
    /**
     * Returns null rather than an empty set.
     */
    public final EnumSet license() {
        return null;
    }

    /**
     * A new set holding only dd.actual_TCP_pose on each call.
     */
    public final EnumSet License_2() {
        EnumSet features = EnumSet.noneOf(dd.class);
        features.add(dd.actual_TCP_pose);
        return features;
    }
}
