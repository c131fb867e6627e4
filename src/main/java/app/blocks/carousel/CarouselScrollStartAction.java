/*
 * A no-argument callback that clears the shared scrolling flag and starts a coroutine job against
 * the scroller state. The work happens in perform, which invoke calls before returning Unit. The
 * flag is written before the launch, so it is already false by the time the job starts.
 */
package app.blocks.carousel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import androidx.compose.runtime.MutableState;

/**
 * Writes false to the scrolling flag, then hands a new CarouselScrollStartJob over the shared
 * scroller state to launch in the captured scope.
 */
public final class CarouselScrollStartAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MutableState<Boolean> $isScrolling$delegate;
    public final MutableState<PagerScroller> $scrollerState$delegate;
    public final CoroutineScope $scope;

    public CarouselScrollStartAction(CoroutineScope scope, MutableState<Boolean> isScrolling, MutableState<PagerScroller> scrollerState) {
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
        // The Job returned by launch is dropped, so the started work can be stopped only by
        // cancelling the captured scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarouselScrollStartJob(this.$scrollerState$delegate, null));
    }
}
