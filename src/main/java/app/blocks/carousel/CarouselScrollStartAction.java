package app.blocks.carousel;

import io.d0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import m1.i1_2;

/**
 * Writes false to the scrolling flag, then hands a new CarouselScrollStartJob over the shared
 * scroller state to io.e_2.b with the captured scope.
 */
public final class CarouselScrollStartAction extends ql.m_2 implements pl.a_2<cl.q_2> {
    public final i1_2<Boolean> $isScrolling$delegate;
    public final i1_2<PagerScroller> $scrollerState$delegate;
    public final d0_2 $scope;

    public CarouselScrollStartAction(d0_2 scope, i1_2<Boolean> isScrolling, i1_2<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$isScrolling$delegate = isScrolling;
        this.$scrollerState$delegate = scrollerState;
    }

    @Override // pl.a_2
    public cl.q_2 invoke() {
        perform();
        return cl.q_2.a;
    }

    public final void perform() {
        CarouselKt._access$InnerCarousel$lambda$11(this.$isScrolling$delegate, false);
        io.e_2.b(this.$scope, null, 0, new CarouselScrollStartJob(this.$scrollerState$delegate, null), 3);
    }
}
