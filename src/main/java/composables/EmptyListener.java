package composables;

public final class EmptyListener extends ql.m_2 implements pl.a_2 {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final EmptyListener INSTANCE = new EmptyListener();

    public EmptyListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cl.q_2.a;
    }
}
