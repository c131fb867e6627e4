/*
 * A one-argument function that unboxes its argument as a number and returns Unit without using it.
 * A non-Number argument throws ClassCastException, and null throws NullPointerException on
 * unboxing.
 */
package mq;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntIgnoringUnitAction extends Lambda implements Function1 {
    public static final IntIgnoringUnitAction INSTANCE = new IntIgnoringUnitAction();

    public IntIgnoringUnitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object i) {
        ((Number) i).intValue();
        return Unit.INSTANCE;
    }
}
