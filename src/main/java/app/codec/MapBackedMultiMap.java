package app.codec;

/** A multimap over a {@link HashBackedMap}. */
public abstract class MapBackedMultiMap extends MapBackedEventStore {
    public MapBackedMultiMap(HashBackedMap map) {
        super(map);
    }
}
