package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class OuterAccessoryContainerPreview extends m_2 implements p_2 {
    public final int $$changed;

    public OuterAccessoryContainerPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // changedValue is unboxed and unused. The captured flags are forwarded with bit 0 set: 10
        // becomes 11, and an odd value stays as it is.
        OuterAccessoryContainerKt._access$PreviewOuterAccessoryContainer(composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
