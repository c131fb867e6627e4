/*
 * Over-scroll listener that either dismisses or drags a set of views along. When the reported
 * offset passes a fixed threshold, it calls the dismiss callback. Otherwise it shifts every fellow
 * view vertically by that same offset.
 */
package app.ui.behavior;

import android.view.View;

import kotlin.jvm.functions.Function0;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class SheetSlideCallback implements IOverScrollUpdateListener {
    public final int dismissThreshold;
    public final Function0 onDismiss;
    public final View[] fellowViews;

    public SheetSlideCallback(int dismissThreshold, Function0 onDismiss, View[] fellowViews) {
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override
    public final void onOverScrollUpdate(IOverScrollDecor source, int state, float offset) {
        Function0 onDismiss = this.onDismiss;
        View[] fellowViews = this.fellowViews;
        // Dismiss once past the threshold, otherwise move the fellow views along.
        if (this.dismissThreshold < offset) {
            onDismiss.invoke();
            return;
        }
        for (View view : fellowViews) {
            view.setTranslationY(offset);
        }
    }
}
