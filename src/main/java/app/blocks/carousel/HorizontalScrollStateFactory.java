package app.blocks.carousel;

import a1.j0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import m1.i1_2;

/**
 * Each call builds a new container state over the captured scrollable state, list state and
 * bounds. Nothing is cached here, so callers that need one instance must keep it.
 */
public final class HorizontalScrollStateFactory extends ql.m_2 implements pl.a_2<AtomScrollableContainerState> {
    public final i1_2<e2.d_2> $boundsState;
    public final j0_2 $listState;
    public final AtomScrollableContainerState $scrollableState;

    public HorizontalScrollStateFactory(AtomScrollableContainerState scrollableState, j0_2 listState, i1_2<e2.d_2> boundsState) {
        super(0);
        this.$scrollableState = scrollableState;
        this.$listState = listState;
        this.$boundsState = boundsState;
    }

    @Override // pl.a_2
    public final AtomScrollableContainerState invoke() {
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(this.$scrollableState, this.$listState, this.$boundsState);
    }
}
