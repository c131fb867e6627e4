package app.ui.behavior;

import android.view.View;

public final class SheetSlideCallback implements zr.a_2 {
    public final int dismissThreshold;
    public final pl.a_2 onDismiss;
    public final View[] fellowViews;

    public SheetSlideCallback(int dismissThreshold, pl.a_2 onDismiss, View[] fellowViews) {
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override
    public final void e(zr.b_2 source, float offset) {
        pl.a_2 onDismiss = this.onDismiss;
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
