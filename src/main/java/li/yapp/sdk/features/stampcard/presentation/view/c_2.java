package li.yapp.sdk.features.stampcard.presentation.view;

/**
 * The stamp card screen's shared lambda instance, read before a predicate runs; it holds nothing.
 */
public final class c_2 {
    /** The one instance. */
    public static final c_2 d = new c_2();

    private c_2() {
    }
}
