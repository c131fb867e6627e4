package app.camera;

/**
 * Checks a task's receiver before the task runs.
 */
public final class ReceiverCheck {
    private ReceiverCheck() {
    }

    /** Throws {@link NullPointerException} when {@code receiver} is null. */
    public static void requireNonNull(Object receiver) {
        receiver.getClass();
    }
}
