/*
 * A one-entry lookup: get compares the asked key against the single stored key with equals.
 */
package app.codec;

/** Read-only map of one entry. */
public final class SingletonMap extends ImmutableMap {
    private final Object key;
    private final Object value;

    public SingletonMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object get(Object key) {
        // The stored key must be non-null, since equals is called on it; any other key, null
        // included, gives null.
        return this.key.equals(key) ? value : null;
    }
}
