package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
