package pelderia;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-runs PreviewGraphView with the captured flags; the second argument is unboxed and dropped.
 */
public final class BarGraphPreview extends m_2 implements p_2 {
    public final int $changedFlags;

    public BarGraphPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // pl.p_2
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Number) o1).intValue();
        // | 1 forces bit 0 on, e.g. 4 becomes 5.
        BarGraphKt._access$PreviewGraphView(composer, t_2.f(this.$changedFlags | 1));
        return q_2.a;
    }
}
