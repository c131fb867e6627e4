package app.codec;

/** The key-to-values map of a {@link ListMultiMap}. */
public class HashBackedMap extends CompactHashMap {
}
