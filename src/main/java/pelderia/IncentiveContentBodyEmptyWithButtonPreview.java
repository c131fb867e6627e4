package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-runs PreviewIncentiveContentBodyEmptyWithButton using the saved flags; the second argument
 * must be a Number.
 */
public final class IncentiveContentBodyEmptyWithButtonPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public IncentiveContentBodyEmptyWithButtonPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 always sets bit 0, e.g. 8 becomes 9.
        IncentiveViewKt._access$PreviewIncentiveContentBodyEmptyWithButton(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
