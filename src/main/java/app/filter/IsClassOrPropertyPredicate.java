package app.filter;

import gm.h_2;
import gm.x0_2;
import gm.y0_2;

import pl.l_2;

import ql.m_2;

import wn.t1_2;

/** True when the type's classifier is an x0_2 or a y0_2. */
public final class IsClassOrPropertyPredicate extends m_2 implements l_2 {
    /**
     * invoke keeps no state, so this one shared instance can be reused for every call.
     */
    public static final IsClassOrPropertyPredicate INSTANCE = new IsClassOrPropertyPredicate();

    public IsClassOrPropertyPredicate() {
        super(1);
    }

    @Override // pl.l_2
    public final Object invoke(Object value) {
        // A non-t1_2 argument throws ClassCastException; a null classifier yields false rather
        // than throwing.
        t1_2 type = (t1_2) value;
        h_2 classifier = type.T0().b();
        return Boolean.valueOf(classifier != null && (classifier instanceof x0_2 || (classifier instanceof y0_2)));
    }
}
