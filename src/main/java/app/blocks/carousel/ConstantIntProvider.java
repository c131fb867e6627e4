/*
 * A no-argument function that returns the same captured int, boxed as an Integer, on every call;
 * invoke simply defers to provide.
 */
package app.blocks.carousel;

public final class ConstantIntProvider extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public final int $value;

    public ConstantIntProvider(int value) {
        super(0);
        this.$value = value;
    }

    public final Integer provide() {
        return Integer.valueOf(this.$value);
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        return provide();
    }
}
