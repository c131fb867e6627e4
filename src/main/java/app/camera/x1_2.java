package app.camera;

/**
 * Checks a task's receiver before the task runs.
 */
public final class x1_2 {
    private x1_2() {
    }

    /** Throws {@link NullPointerException} when {@code receiver} is null. */
    public static void e(Object receiver) {
        receiver.getClass();
    }
}
