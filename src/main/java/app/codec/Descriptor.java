package app.codec;

/**
 * A concrete subclass must implement all three abstract methods.
 */
public abstract class Descriptor {
    public abstract int count();

    public abstract String b();

    public abstract boolean enabled();

    /** The encoding count: 0 selects JSON, any other value proto. */
    public final int getCount() {
        return count();
    }

    /** Whether events are logged at all. */
    public final boolean isEnabled() {
        return enabled();
    }
}
