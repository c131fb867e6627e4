package checks;

import java.util.Objects;

/** Argument checks. */
public final class Validator {
    private Validator() {
    }

    /** Throws NullPointerException when value is null, else returns it. */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
