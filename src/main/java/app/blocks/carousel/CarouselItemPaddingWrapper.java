/*
 * Wraps an item composable so each carousel item gets extra vertical padding from the captured top
 * and bottom values. The boxed invoke unwraps the Integer flags. The primitive overload checks its
 * arguments for null, works out which inputs changed and may skip. Otherwise it calls the wrapped
 * composable with a padded modifier.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeValues;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselItemPaddingWrapper extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final float $bottomPadding;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final float $topPadding;

    public CarouselItemPaddingWrapper(kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, float topPadding, float bottomPadding) {
        super(4);
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
    }

    @Override // kotlin.jvm.functions.Function4
    public kotlin.Unit invoke(ViewBlueprint viewBlueprint, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(viewBlueprint, modifier, composer, changed.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ViewBlueprint viewBlueprint, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBlueprint, "blueprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller's bits for the blueprint are zero, the composer is asked instead: 4 if
        // it changed, 2 if not. For example, changed 0 with an unchanged blueprint gives 2.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(viewBlueprint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // With changed 0 and both inputs unchanged, dirty is 2 | 16 = 18, and 18 & 731 is 18, not
        // 146, so the body still runs. Only bits set by the caller can make this test match.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Modifier paddedModifier = ComposeValues.paddingVertical(modifier, this.$topPadding, this.$bottomPadding);
        // Only the blueprint's bits (mask 14) go on, since the modifier passed along is the new
        // padded one, not the one the other bits describe.
        this.$itemContent.invoke(viewBlueprint, paddedModifier, composer, Integer.valueOf(dirty & 14));
    }
}
