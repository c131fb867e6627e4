package l1;

/**
 * A task that the merged runnables hand to its own step (the library class it stands for is not
 * known).
 */
public class o_2 {
    /** Runs the step of {@code task}. */
    public static void a(o_2 task) {
    }
}
