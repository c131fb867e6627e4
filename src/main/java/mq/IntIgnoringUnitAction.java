package mq;

import cl.q_2;

import pl.l_2;

import ql.m_2;

public final class IntIgnoringUnitAction extends m_2 implements l_2 {
    public static final IntIgnoringUnitAction INSTANCE = new IntIgnoringUnitAction();

    public IntIgnoringUnitAction() {
        super(1);
    }

    /**
     * Fails on null or on a non-Number argument. Otherwise the int is read and discarded.
     */
    @Override
    public final Object invoke(Object i) {
        ((Number) i).intValue();
        return q_2.a;
    }
}
