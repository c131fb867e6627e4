package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-invokes HealthScreenPreviewEmpty with the saved flags; the Number argument is unboxed then
 * discarded.
 */
public final class HealthScreenEmptyPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public HealthScreenEmptyPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 sets bit 0 regardless of input, e.g. 2 becomes 3.
        HealthScreenKt._access$HealthScreenPreviewEmpty(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
