package app.startup;

import cl.q_2;

import fk.e_2;

import li.yapp.sdk.BaseApplication;

import pl.l_2;

import ql.m_2;

public final class ExceptionLogger extends m_2 implements l_2 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public ExceptionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Throwable; anything else fails this cast with a
        // ClassCastException.
        Throwable throwable = (Throwable) o;
        // Unwrap to the underlying cause
        if (throwable instanceof e_2) {
            throwable = throwable.getCause();
        }
        String tag = BaseApplication.simpleName;
        // getCause may return null after unwrapping.
        if (throwable != null) {
            throwable.getMessage();
        }
        return q_2.a;
    }
}
