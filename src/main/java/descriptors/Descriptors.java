package descriptors;

import id.PropertyMaps;
import java.util.Map;

/** Finishes the last field descriptor of an encoder. */
public final class Descriptors {
    private Descriptors() {}

    /** Returns the finished, read-only descriptor properties. */
    public static Map<Class<?>, Object> finish(Map<Class<?>, Object> properties) {
        return PropertyMaps.toProperties(properties);
    }
}
