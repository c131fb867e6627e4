package app.codec;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Live map view of a multimap: each key with its collection of values. */
public final class AsMapView extends AbstractMap {
    public final MapBackedEventStore owner;
    public final Map submap;

    public AsMapView(MapBackedEventStore owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new AsMapEntrySet(this);
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
