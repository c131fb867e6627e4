/*
 * Composable body that lays out a horizontal scroll block as a lazy row. It builds one modifier
 * chain from full width, the current alpha, the content's vertical padding and a bounds callback.
 * That modifier, the list state and a row builder are then handed to LazyRow. Two remembered
 * values cut work across recompositions: the bounds callback is created once, and the row builder
 * only when the content, blueprint or item composable changes. The shared bounds and visibility
 * states are passed into those callbacks rather than read here.
 */
package app.blocks.carousel;

import androidx.compose.foundation.lazy.LazyListState;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeValues;

public final class HorizontalScrollInnerContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final MutableState<androidx.compose.ui.geometry.Rect> $boundsState;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final LazyListState $listState;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final State<Float> $alpha;
    public final HorizontalScrollBlockViewBlueprint $this_InnerHorizontalScroll;
    public final MutableState<Boolean> $visibleState;

    public HorizontalScrollInnerContent(HorizontalScrollBlockViewBlueprint.Content content, LazyListState listState, HorizontalScrollBlockViewBlueprint blueprint, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, State<Float> alpha, MutableState<androidx.compose.ui.geometry.Rect> boundsState, MutableState<Boolean> visibleState) {
        super(2);
        this.$content = content;
        this.$listState = listState;
        this.$this_InnerHorizontalScroll = blueprint;
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$alpha = alpha;
        this.$boundsState = boundsState;
        this.$visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only when the composer is skipping and the caller's bits, masked with 11, equal 2.
        // With changed 0 the test fails and the body runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The alpha is read from its state on every pass, so the modifier follows its current
        // value.
        androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), this.$alpha.getValue());
        HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        // Only vertical padding is applied here; the row keeps the full width set at the start of
        // the chain.
        androidx.compose.ui.Modifier paddedModifier = ComposeValues.paddingVertical(alphaModifier, content.getPadding().getTop_La96OBg(), content.getPadding().getBottom_La96OBg());
        // Remembered bounds callback, created once per composition slot
        composer.startReplaceableGroup(-1731608341);
        Object boundsUpdater = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Comparing with the composer's empty sentinel tells a first composition apart from a
        // stored value. The callback holds only the bounds state, so it is not rebuilt.
        if (boundsUpdater == empty) {
            boundsUpdater = new HorizontalScrollBoundsUpdater(this.$boundsState);
            composer.updateRememberedValue(boundsUpdater);
        }
        kotlin.jvm.functions.Function1 boundsCallback = (kotlin.jvm.functions.Function1) boundsUpdater;
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(paddedModifier, boundsCallback);
        // Row content is recreated when the content, blueprint or item content changes
        composer.startReplaceableGroup(-1731608220);
        // The non-short-circuit | makes every changed call run, so each input's stored slot is
        // updated on every pass even after an earlier input has already changed.
        boolean inputsChanged = composer.changed(content);
        HorizontalScrollBlockViewBlueprint blueprint = this.$this_InnerHorizontalScroll;
        inputsChanged = inputsChanged | composer.changed(blueprint);
        kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> itemContent = this.$itemContent;
        // The item composable is compared by instance, not by equality.
        inputsChanged = inputsChanged | composer.changedInstance(itemContent);
        Object rowContent = composer.rememberedValue();
        // The empty check also builds the row on first composition, when no input reports a
        // change.
        if (inputsChanged || rowContent == empty) {
            // The visibility state is passed by reference, so a rebuilt row builder still writes
            // to the same flag.
            rowContent = new HorizontalScrollRowContent(content, blueprint, itemContent, this.$visibleState);
            composer.updateRememberedValue(rowContent);
        }
        kotlin.jvm.functions.Function1 rowCallback = (kotlin.jvm.functions.Function1) rowContent;
        composer.endReplaceableGroup();
        // The overscroll effect is left to its default too (bit 8 of 508).
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, this.$listState, null, false, null, null, null, false, null, rowCallback, composer, 0, 508);
    }
}
