package app.codec;

import java.util.Map;

/** Live key set of a multimap. */
public final class KeySetView extends MapKeySet {
    public KeySetView(MapBackedEventStore owner, Map map) {
        super(map);
    }
}
