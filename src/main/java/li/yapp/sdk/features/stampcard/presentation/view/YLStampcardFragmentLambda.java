package li.yapp.sdk.features.stampcard.presentation.view;

/**
 * The stamp card screen's shared lambda instance, read before a predicate runs; it holds nothing.
 */
public final class YLStampcardFragmentLambda {
    /** The one instance. */
    public static final YLStampcardFragmentLambda INSTANCE = new YLStampcardFragmentLambda();

    private YLStampcardFragmentLambda() {
    }
}
