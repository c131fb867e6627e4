/*
 * Handles a new measured pager size in two steps. It stores a value taken from the packed size in
 * the viewport state. It then replaces the shared PagerScroller with one built for the new width.
 * The boxed IntSize invoke passes the packed long to onSizeChanged, which does all the work.
 */
package app.blocks.carousel;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.IntSize;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CarouselPagerSizeListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<IntSize, kotlin.Unit> {
    public final CarouselBlockViewBlueprint.Content $carouselContent;
    public final CarouselBlockViewBlueprint $this_InnerCarousel;
    public final MutableState<PagerScroller> $scrollerState;
    /**
     * Fraction of the width used as viewport padding; it is passed on unchanged to each new
     * scroller.
     */
    public final float $viewportPaddingFraction;
    public final MutableIntState $viewportWidth$delegate;
    public final PagerState $pagerState;

    public CarouselPagerSizeListener(PagerState pagerState, CarouselBlockViewBlueprint.Content carouselContent, float viewportPaddingFraction, CarouselBlockViewBlueprint blueprint, MutableIntState viewportWidth, MutableState<PagerScroller> scrollerState) {
        super(1);
        this.$pagerState = pagerState;
        this.$carouselContent = carouselContent;
        this.$viewportPaddingFraction = viewportPaddingFraction;
        this.$this_InnerCarousel = blueprint;
        this.$viewportWidth$delegate = viewportWidth;
        this.$scrollerState = scrollerState;
    }

    /* The packed size keeps the width in its upper 32 bits. */
    public final void onSizeChanged(long packedSize) {
        // The lower 32 bits hold the height, which the pager's height state keeps.
        this.$viewportWidth$delegate.setIntValue((int) packedSize);
        // An arithmetic shift moves the upper 32 bits down and the int cast keeps them. A 300 by
        // 200 pixel size packs as (300 << 32) | 200 and yields width 300.
        int width = (int) (packedSize >> 32);
        float itemWidth = ((float) width) * this.$carouselContent.getItemWidthFraction();
        float viewportPadding = ((float) width) * this.$viewportPaddingFraction;
        int transitionDuration = (int) (this.$this_InnerCarousel.getAnimationSettings().getTransitionDuration() * 1000);
        PagerState pagerState = this.$pagerState;
        // A fresh scroller is built on each size change, tied to the new width and to the same
        // pager state as before.
        this.$scrollerState.setValue(new PagerScroller(pagerState, this.$carouselContent, this.$viewportPaddingFraction, this.$this_InnerCarousel, width));
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(IntSize size) {
        onSizeChanged(size.getPackedValue());
        return kotlin.Unit.INSTANCE;
    }
}
