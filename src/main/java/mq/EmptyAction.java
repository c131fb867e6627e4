package mq;

import cl.q_2;

import pl.a_2;

import ql.m_2;

/**
 * A stateless zero-argument action that does nothing, so one shared INSTANCE serves every caller.
 */
public final class EmptyAction extends m_2 implements a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return q_2.a;
    }
}
