package app.camera;

import id.PropertyMaps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps the field descriptors (their property maps) that the proto encoders register on load. */
public final class EncoderRegistry {
    private static final List<Map<Class<?>, Object>> REGISTERED = new ArrayList<>();

    private EncoderRegistry() {}

    /** Registers a read-only copy of the field descriptor properties. */
    public static synchronized void register(Map<Class<?>, Object> properties) {
        REGISTERED.add(PropertyMaps.toProperties(properties));
    }

    /** The same as register, under the name the qg encoders call. */
    public static void c(Map<Class<?>, Object> properties) {
        register(properties);
    }
}
