package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Calls HealthScreenPreview with the saved flags; the second argument must be a Number and is
 * ignored.
 */
public final class HealthScreenPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public HealthScreenPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // Bit 0 is always set, e.g. 6 becomes 7.
        HealthScreenKt._access$HealthScreenPreview(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
