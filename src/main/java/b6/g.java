package b6;

/**
 * Receiver of a pair of values that the merged runnables hand on (the library class it stands for
 * is not known).
 */
public class g {
    /** A pair of values to hand on. */
    public static class a_2 {
        /** The first value. */
        public Object a;
        /** The second value. */
        public Object b;

        /** Handles the pair. */
        public void b() {
        }
    }

    /** Handles the values a and b. */
    public void H(Object a, Object b) {
    }
}
