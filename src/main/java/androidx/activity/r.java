package androidx.activity;

import java.util.HashMap;

/**
 * Shrinker-merged static holder that no androidx.activity class matches. Its d() is the property
 * step of the Firebase encoders' FieldDescriptor.Builder (withProperty), inlined by the shrinker.
 */
public final class r {
    private r() {}

    /** Returns a new property map that holds annotation under annotationType. */
    public static HashMap<Class<?>, Object> d(Class<?> annotationType, Object annotation) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(annotationType, annotation);
        return properties;
    }
}
