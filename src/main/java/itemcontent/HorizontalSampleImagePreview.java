package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class HorizontalSampleImagePreview extends m_2 implements p_2 {
    public final int $$changed;

    public HorizontalSampleImagePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // Only the captured flags reach the callee, with bit 0 set: 2 becomes 3. changedValue is
        // unboxed and then ignored.
        HorizontalItemContentLayoutKt._access$SampleImage(composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
