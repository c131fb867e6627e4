package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Calls PreviewIncentiveContentEmpty with the captured flags; the unboxed second argument is
 * unused.
 */
public final class IncentiveContentEmptyPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public IncentiveContentEmptyPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // Bit 0 is forced on, e.g. 4 becomes 5.
        IncentiveViewKt._access$PreviewIncentiveContentEmpty(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
