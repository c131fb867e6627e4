package app.codec;

/** Read-only map. */
public abstract class ImmutableMap {
    /** The value of key, or null when absent. */
    public abstract Object get(Object key);
}
