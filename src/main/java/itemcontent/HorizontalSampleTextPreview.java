package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class HorizontalSampleTextPreview extends m_2 implements p_2 {
    public final int $$changed;
    public final float $height;
    public final float $width;

    public HorizontalSampleTextPreview(float width, float height, int changed) {
        super(2);
        this.$width = width;
        this.$height = height;
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // Width goes before height, matching the constructor. Both are float, so swapping them
        // compiles but transposes the size. The flags gain bit 0, so 2 becomes 3.
        HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(this.$width, this.$height, composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
