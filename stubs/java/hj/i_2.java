package hj;

import java.util.Collection;

import ij.d_2;

/**
 * Bridge from the embedded YouTube player's page to its listeners (the player library is not
 * served here).
 */
public class i_2 {
    /** What the bridge hands events to. */
    public interface a_2 {
        /** The listeners of the player. */
        Collection<d_2> getListeners();

        /** The player the events are about. */
        Object getInstance();
    }

    /** The bridge's callbacks. */
    public final a_2 a;

    /** Bridge handing events to callbacks. */
    public i_2(a_2 callbacks) {
        a = callbacks;
    }
}
