/*
 * Gives an event store equality, hashing, a string form and lazily cached key and entry views. The
 * concrete class must be a MapBackedEventStore. equals, hashCode and toString all go through
 * entries(), so two stores are equal exactly when their entry views are equal.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapViews implements EventStore {
    /**
     * Built on the first entries() call and reused after that; being transient, it is null after
     * deserialization and gets rebuilt on the next call.
     */
    public transient AsMapView entriesCache;
    public transient KeySetView keySetCache;

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(other != this) {
            if((other instanceof EventStore)) {
                if(this.entries().equals(((EventStore)other).entries())) {
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.entries().hashCode();
    }

    @Override
    public final Set keys() {
        KeySetView keys = this.keySetCache;
        if(keys == null) {
            // This cast needs the subclass to be a MapBackedEventStore; any other subclass makes
            // this throw ClassCastException.
            MapBackedEventStore store = (MapBackedEventStore) this;
            keys = new KeySetView(store, store.backingMap);
            this.keySetCache = keys;
        }

        return keys;
    }

    @Override
    public final Map entries() {
        AsMapView entries = this.entriesCache;
        if(entries == null) {
            MapBackedEventStore store = (MapBackedEventStore) this;
            entries = new AsMapView(store, store.backingMap);
            this.entriesCache = entries;
        }

        return entries;
    }

    @Override
    public final String toString() {
        return this.entries().toString();
    }
}
