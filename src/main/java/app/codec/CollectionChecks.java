package app.codec;

/** Argument checks of the collection views. */
public final class CollectionChecks {
    /** Same as {@link Preconditions#checkNonNegative}. */
    public static void checkNonNegative(int value, String name) {
        Preconditions.checkNonNegative(value, name);
    }
}
