package hj;

/** An error of the embedded YouTube player (the player library is not served here). */
public final class c_2 {
}
