package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-invokes PreviewIncentiveDisableView with the saved flags; the second argument is unboxed and
 * ignored.
 */
public final class IncentiveDisableViewPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public IncentiveDisableViewPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 sets bit 0, e.g. 10 becomes 11.
        IncentiveViewKt._access$PreviewIncentiveDisableView(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
