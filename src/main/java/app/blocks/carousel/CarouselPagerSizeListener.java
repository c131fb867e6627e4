package app.blocks.carousel;

import d1.h0_2;
import d1.i0_2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import m1.g1_2;
import m1.i1_2;

/**
 * Size callback that rebuilds the pager scroller from the new width; every size change replaces
 * the PagerScroller with a new one.
 */
public final class CarouselPagerSizeListener extends ql.m_2 implements pl.l_2<n3.l_2, cl.q_2> {
    public final CarouselBlockViewBlueprint.Content $carouselContent;
    public final CarouselBlockViewBlueprint $this_InnerCarousel;
    public final i1_2<PagerScroller> $this_apply;
    public final float $viewportPaddingFraction;
    public final g1_2 $viewportWidth$delegate;
    public final h0_2 $density;

    public CarouselPagerSizeListener(i0_2 density, CarouselBlockViewBlueprint.Content carouselContent, float viewportPaddingFraction, CarouselBlockViewBlueprint blueprint, g1_2 viewportWidth, i1_2<PagerScroller> scrollerState) {
        super(1);
        this.$density = density;
        this.$carouselContent = carouselContent;
        this.$viewportPaddingFraction = viewportPaddingFraction;
        this.$this_InnerCarousel = blueprint;
        this.$viewportWidth$delegate = viewportWidth;
        this.$this_apply = scrollerState;
    }

    /* The packed size keeps the width in its upper 32 bits. */
    public final void onSizeChanged(long packedSize) {
        CarouselKt._access$InnerCarousel$lambda$24$lambda$17(this.$viewportWidth$delegate, n3.l_2.b(packedSize));
        // The arithmetic shift followed by narrowing keeps the upper half as the width; a width of
        // 0 gives zero item width and zero padding.
        int width = (int) (packedSize >> 32);
        // Both lengths scale with the width. For example, width 1080 with fraction 0.8 gives 864,
        // and padding fraction 0.1 gives 108.
        float itemWidth = ((float) width) * this.$carouselContent.getItemWidthFraction();
        float viewportPadding = ((float) width) * this.$viewportPaddingFraction;
        // The value is scaled by 1000 and truncated, so 0.5 gives 500.
        int transitionDuration = (int) (this.$this_InnerCarousel.getAnimationSettings().getTransitionDuration() * 1000);
        h0_2 density = this.$density;
        CarouselKt._access$InnerCarousel$lambda$5(this.$this_apply, new PagerScroller(density, itemWidth, viewportPadding, transitionDuration));
    }

    @Override // pl.l_2
    public cl.q_2 invoke(n3.l_2 size) {
        onSizeChanged(size.a);
        return cl.q_2.a;
    }
}
