package composables;

/**
 * Lambda taking no arguments that does nothing
 */
public final class EmptyTrigger extends ql.m_2 implements pl.a_2 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final EmptyTrigger INSTANCE = new EmptyTrigger();

    public EmptyTrigger() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cl.q_2.a;
    }
}
