package common;

import java.util.Objects;

/** Null-safe equality for equals methods. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** True when both are null or {@code a.equals(b)}. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
