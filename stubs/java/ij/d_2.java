package ij;

import hj.c_2;

/** Listener of the embedded YouTube player (the player library is not served here). */
public interface d_2 {
    /** The player met error. */
    void onError(Object player, c_2 error);
}
