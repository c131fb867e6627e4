package androidx.activity;

import java.util.HashMap;

/**
 * Shrinker-merged static holder that no androidx.activity class matches. Its withProperty() is the
 * property step of the Firebase encoders' FieldDescriptor.Builder, inlined by the shrinker.
 */
public final class FieldProperties {
    private FieldProperties() {}

    /** Returns a new property map that holds annotation under annotationType. */
    public static HashMap<Class<?>, Object> withProperty(Class<?> annotationType, Object annotation) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(annotationType, annotation);
        return properties;
    }
}
