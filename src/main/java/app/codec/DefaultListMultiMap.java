package app.codec;

/** The event stores of an {@link EventLogger}: each event's latency samples in a list. */
public final class DefaultListMultiMap extends ListMultiMap {
    public DefaultListMultiMap() {
        super(new HashBackedMap());
    }
}
