package app.blocks.carousel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

/**
 * The turn that the carousel's end (right) button starts: the current scroller's scrollToNext, or nothing while
 * the pager has not been measured.
 */
public final class CarouselScrollStopJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableState<PagerScroller> scrollerState;

    public CarouselScrollStopJob(MutableState<PagerScroller> scrollerState, Continuation<?> completion) {
        this.scrollerState = scrollerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PagerScroller scroller = this.scrollerState.getValue();
        return scroller == null ? Unit.INSTANCE : scroller.scrollToNext(continuation);
    }
}
