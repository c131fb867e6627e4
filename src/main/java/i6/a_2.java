package i6;

/**
 * A holder of a count that a merged runnable reads (the library class it stands for is not known).
 */
public class a_2 {
    /** The count. */
    public static int k;

    /** A type the merged runnable names. */
    public static class a_3 {
    }
}
