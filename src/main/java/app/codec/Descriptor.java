package app.codec;

/**
 * A concrete subclass must implement all three abstract methods.
 */
public abstract class Descriptor {
    public abstract int a();

    public abstract String b();

    public abstract boolean c();
}
