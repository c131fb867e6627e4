package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class VerticalImageTopTextContentsPreview extends m_2 implements p_2 {
    public final int $$changed;

    public VerticalImageTopTextContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // changedValue must be a Number or the cast throws. The captured flags are forwarded with
        // bit 0 set, so 0 becomes 1.
        VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorTextContents(composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
