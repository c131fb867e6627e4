/*
 * A no-argument callback that sets the shared scrolling flag to false and then launches a stop job
 * that holds the scroller state. invoke only forwards to perform and returns Unit. The flag write
 * comes first, so the stop job always starts after the flag already reads false.
 */
package app.blocks.carousel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import androidx.compose.runtime.MutableState;

/**
 * Writes false to the scrolling flag, then hands a new CarouselScrollStopJob over the shared
 * scroller state to launch in the captured scope.
 */
public final class CarouselScrollStopAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MutableState<Boolean> $isScrolling$delegate;
    public final MutableState<PagerScroller> $scrollerState$delegate;
    public final CoroutineScope $scope;

    public CarouselScrollStopAction(CoroutineScope scope, MutableState<Boolean> isScrolling, MutableState<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$isScrolling$delegate = isScrolling;
        this.$scrollerState$delegate = scrollerState;
    }

    @Override
    public kotlin.Unit invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }

    public final void perform() {
        this.$isScrolling$delegate.setValue(false);
        // Nothing keeps the launched Job, so the stop work can be cancelled only through the
        // captured scope as a whole.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarouselScrollStopJob(this.$scrollerState$delegate, null));
    }
}
