package composables;

/**
 * Holds no state, so one shared INSTANCE serves every caller with no further allocation.
 */
public final class EmptyCallback extends ql.m_2 implements pl.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cl.q_2.a;
    }
}
