package t7;

import android.animation.Animator;

/**
 * Holder of an animator that runnables start, as the merged runnables use it (the library class
 * it stands for is not known).
 */
public class s_2 {
    /** The animator started by the runnables. */
    public Animator m;

    /** Handles the event of the given kind. */
    public void i(int kind) {
    }
}
