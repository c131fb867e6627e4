package app.codec;

/** Holds the state that {@link SnapshotCallable} snapshots. */
public final class SnapshotOwner {
    public Object state;
}
