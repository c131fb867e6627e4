package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-runs PreviewTargetStepView with the saved flags; the second argument must be a Number and is
 * unused.
 */
public final class TargetStepViewPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public TargetStepViewPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 forces bit 0 on, e.g. 0 becomes 1.
        TargetStepViewKt._access$PreviewTargetStepView(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
