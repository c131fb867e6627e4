package itemcontent;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

import z1.f_2;

public final class VerticalItemContentsContent extends m_2 implements p_2 {
    public final f_2 $modifier;
    public final VerticalItemImagePosition $imagePosition;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final float $startSpacing;
    public final float $endSpacing;
    public final p_2<j_2, Integer, q_2> $imageContent;
    public final p_2<j_2, Integer, q_2> $textContent;
    public final int $$changed;

    public VerticalItemContentsContent(f_2 modifier, VerticalItemImagePosition imagePosition, DisclosureIndicatorAppearance disclosureIndicator, float startSpacing, float endSpacing, p_2<? super j_2, ? super Integer, q_2> imageContent, p_2<? super j_2, ? super Integer, q_2> textContent, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        // These casts are unchecked and, with erasure, add no runtime check. A p_2 accepting
        // supertypes of j_2 and Integer also accepts j_2 and Integer.
        this.$imageContent = (p_2<j_2, Integer, q_2>) imageContent;
        this.$textContent = (p_2<j_2, Integer, q_2>) textContent;
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        ((Number) changedValue).intValue();
        // Arguments are forwarded in constructor order. The two floats share a type, as do the two
        // lambdas, so swapping either pair would still compile. The flags gain bit 0: 8 becomes 9.
        VerticalItemContentLayoutKt._access$Contents_nSlTg7c(this.$modifier, this.$imagePosition, this.$disclosureIndicator, this.$startSpacing, this.$endSpacing, this.$imageContent, this.$textContent, composer, t_2.f(this.$$changed | 1));
        return q_2.a;
    }
}
