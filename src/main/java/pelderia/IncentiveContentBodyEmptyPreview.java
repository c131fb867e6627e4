package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Calls PreviewIncentiveContentBodyEmpty with the captured flags; the second argument is read and
 * dropped.
 */
public final class IncentiveContentBodyEmptyPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public IncentiveContentBodyEmptyPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // Forces bit 0 on, e.g. 0 becomes 1, 1 stays 1.
        IncentiveViewKt._access$PreviewIncentiveContentBodyEmpty(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
