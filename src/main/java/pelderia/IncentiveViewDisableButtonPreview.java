package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Calls PreviewIncentiveViewDisableButton with the captured flags; the second argument must be a
 * Number and is unused.
 */
public final class IncentiveViewDisableButtonPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public IncentiveViewDisableButtonPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // Bit 0 is always set, e.g. 4 becomes 5.
        IncentiveViewKt._access$PreviewIncentiveViewDisableButton(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
