package yg;

/**
 * A controller that the merged runnables switch off (the library class it stands for is not
 * known).
 */
public class c_2 {
    /** State shared by all controllers. */
    public static Object m;

    /** Switches the controller on or off. */
    public void b(boolean enabled) {
    }
}
