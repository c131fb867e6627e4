package app.codec;

/**
 * A concrete subclass must implement all three abstract methods.
 */
public abstract class Descriptor {
    public abstract int a();

    public abstract String b();

    public abstract boolean c();

    /** The encoding count: 0 selects JSON, any other value proto. */
    public final int getCount() {
        return a();
    }

    /** Whether events are logged at all. */
    public final boolean isEnabled() {
        return c();
    }
}
