package app.filter;

import gm.h_2;
import gm.x0_2;
import gm.y0_2;

import pl.l_2;

import ql.m_2;

import wn.t1_2;

/** True when the type's classifier is a y0_2 whose containing declaration is an x0_2. */
public final class HasBackingFieldPredicate extends m_2 implements l_2 {
    public static final HasBackingFieldPredicate INSTANCE = new HasBackingFieldPredicate();

    public HasBackingFieldPredicate() {
        super(1);
    }

    @Override // pl.l_2
    public final Object invoke(Object value) {
        boolean result;
        // The cast is unchecked, so any argument that is not a t1_2 throws ClassCastException.
        t1_2 type = (t1_2) value;
        h_2 classifier = type.T0().b();
        if (classifier != null) {
            if ((classifier instanceof y0_2) && (((y0_2) classifier).b_6() instanceof x0_2)) {
                result = true;
                return Boolean.valueOf(result);
            }
        }
        // Reached for a null classifier, a classifier that is not a y0_2, or a y0_2 whose b_6() is
        // not an x0_2.
        result = false;
        return Boolean.valueOf(result);
    }
}
