package a0;

/**
 * Static helper the merged runnables call before giving up on a case; it never returns (the
 * library method it stands for is not known).
 */
public final class x1_2 {
    private x1_2() {
    }

    /** Fails for target. */
    public static void e(Object target) {
        throw new UnsupportedOperationException("Not supported for " + target);
    }
}
