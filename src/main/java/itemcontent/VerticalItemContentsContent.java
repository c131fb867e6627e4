/*
 * Function2 that holds every argument of VerticalItemContentLayoutKt.Contents and, when invoked
 * with a composer, calls Contents again with those same values. The modifier, image position,
 * disclosure indicator, start and end spacings and the two content slots are passed exactly as
 * captured. The flags come from the captured $$changed with its lowest bit set, and the changed
 * value given to invoke has no effect on the call.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class VerticalItemContentsContent extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final VerticalItemImagePosition $imagePosition;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final float $startSpacing;
    public final float $endSpacing;
    /**
     * Slot that draws the image part. Like textContent, it is a composable lambda taking a
     * composer and a flags Integer, and Contents receives it as given.
     */
    public final Function2<Composer, Integer, Unit> $imageContent;
    public final Function2<Composer, Integer, Unit> $textContent;
    /**
     * Captured flags. invoke passes updateChangedFlags($$changed | 1), so a stored 4 goes in as 5
     * and a stored 5 stays 5.
     */
    public final int $$changed;

    public VerticalItemContentsContent(Modifier modifier, VerticalItemImagePosition imagePosition, DisclosureIndicatorAppearance disclosureIndicator, float startSpacing, float endSpacing, Function2<? super Composer, ? super Integer, Unit> imageContent, Function2<? super Composer, ? super Integer, Unit> textContent, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        // These casts are unchecked and, with erasure, add no runtime check. A Function2 accepting
        // supertypes of Composer and Integer also accepts Composer and Integer.
        this.$imageContent = (Function2<Composer, Integer, Unit>) imageContent;
        this.$textContent = (Function2<Composer, Integer, Unit>) textContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The captured values keep their constructor order, and the composer and derived flags are
        // appended last.
        VerticalItemContentLayoutKt.Contents(this.$modifier, this.$imagePosition, this.$disclosureIndicator, this.$startSpacing, this.$endSpacing, this.$imageContent, this.$textContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
