/*
 * Reruns HorizontalScrollKt.InnerHorizontalScroll with the blueprint, content, item composable and
 * original flags it captured. The boxed invoke unwraps the Integer. The primitive overload then
 * recomposes with the captured flags and ignores its own changed argument.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollWrapper extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    /**
     * Flags from the original call; on each rerun bit 1 is ORed in and the result passes through
     * updateChangedFlags.
     */
    public final int $flags;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;

    public HorizontalScrollWrapper(HorizontalScrollBlockViewBlueprint blueprint, HorizontalScrollBlockViewBlueprint.Content content, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, int flags) {
        // Arity 2 matches Function2's Composer and changed parameters.
        super(2);
        this.$blueprint = blueprint;
        this.$content = content;
        // Unchecked cast from the wildcard Function4 parameter to the exact type that
        // InnerHorizontalScroll takes.
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        HorizontalScrollKt.InnerHorizontalScroll(this.$blueprint, this.$content, this.$itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
    }
}
