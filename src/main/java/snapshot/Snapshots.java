package snapshot;

/** Takes snapshots of state. */
public final class Snapshots {
    public static final Snapshots INSTANCE = new Snapshots();

    /** The snapshot of a state: the state as it is when called. */
    public Object snapshot(Object state) {
        return state;
    }
}
