package app.blocks.carousel;

/**
 * Returns the same captured int on every call, boxed as Integer.
 */
public final class ConstantIntProvider extends ql.m_2 implements pl.a_2<Integer> {
    public final int $value;

    public ConstantIntProvider(int value) {
        super(0);
        this.$value = value;
    }

    public final Integer provide() {
        return Integer.valueOf(this.$value);
    }

    @Override // pl.a_2
    public Integer invoke() {
        return provide();
    }
}
