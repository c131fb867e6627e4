package app.codec;

/** An enum constant with a declared number. */
public interface HasValue {
    /** The declared number. */
    int getValue();
}
