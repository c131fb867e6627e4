package app.codec;

import java.util.Map;

/** A multimap whose key and entry views read its key-to-values map. */
public abstract class MapBackedEventStore extends AbstractMultimap {
    public final transient Map backingMap;

    public MapBackedEventStore(CompactHashMap map) {
        super(map);
        this.backingMap = map;
    }
}
