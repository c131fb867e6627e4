package descriptors;

import id.PropertyMaps;
import java.util.Map;

/** Creates the last field descriptor of an encoder. */
public final class DescriptorFactory {
    private DescriptorFactory() {}

    /** Returns the created, read-only descriptor properties. */
    public static Map<Class<?>, Object> create(Map<Class<?>, Object> properties) {
        return PropertyMaps.toProperties(properties);
    }
}
