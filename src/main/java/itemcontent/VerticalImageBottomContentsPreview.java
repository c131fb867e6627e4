package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class VerticalImageBottomContentsPreview extends m_2 implements p_2 {
    public final int $$changed;

    public VerticalImageBottomContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // A non-Number changedValue throws on unboxing; its value is unused. The captured flags go
        // on with bit 0 set, e.g. 0 becomes 1.
        VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorContents(composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
