package executors;

/** Guards the start of the background thread. */
public final class ExecutorHolder {
    public static final Object lock = new Object();

    private ExecutorHolder() {
    }
}
