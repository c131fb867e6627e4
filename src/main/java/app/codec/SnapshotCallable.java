/*
 * Returns a snapshot of the owner's state, read when call runs rather than when the callable is
 * built.
 */
package app.codec;

import java.util.concurrent.Callable;
import snapshot.Snapshots;

public final class SnapshotCallable implements Callable {
    public final SnapshotOwner owner;

    public SnapshotCallable(SnapshotOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return Snapshots.INSTANCE.snapshot(this.owner.state);
    }
}
