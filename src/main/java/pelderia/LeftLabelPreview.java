package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-invokes LeftLabelPreview with the saved flags; the second argument is unboxed then ignored.
 */
public final class LeftLabelPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public LeftLabelPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 forces bit 0 on, e.g. 0 becomes 1.
        LeftLabelKt._access$LeftLabelPreview(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
