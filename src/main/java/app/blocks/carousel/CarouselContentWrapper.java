/*
 * Re-runs CarouselKt.InnerCarousel with the blueprint, content and item composable captured at
 * construction, so the call can run again with its first arguments. The boxed Function2 invoke
 * unwraps the Integer and defers to the primitive overload. That overload ignores its own changed
 * argument and reuses the captured flags instead.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselContentWrapper extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final CarouselBlockViewBlueprint.Content $content;
    /**
     * Changed flags from the original call; each rerun ORs in 1 and passes the result through
     * updateChangedFlags before handing it to InnerCarousel.
     */
    public final int $flags;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final CarouselBlockViewBlueprint $this_InnerCarousel;

    public CarouselContentWrapper(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, int flags) {
        // Arity 2 matches the Composer and changed parameters of Function2.
        super(2);
        this.$this_InnerCarousel = blueprint;
        this.$content = content;
        // The unchecked cast narrows the wildcard-typed item composable to the exact Function4
        // type that InnerCarousel takes.
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        CarouselKt.InnerCarousel(this.$this_InnerCarousel, this.$content, this.$itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
    }
}
