package id;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Property maps of field descriptors. */
public final class PropertyMaps {
    private PropertyMaps() {}

    /** Returns a read-only copy of properties, as a finished field descriptor holds them. */
    public static Map<Class<?>, Object> toProperties(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
