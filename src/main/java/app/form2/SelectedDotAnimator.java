/*
 * Moves the dot view to the position of the indicator's selected index and animates its scale back
 * to 1 over 100 ms.
 */
package app.form2;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class SelectedDotAnimator implements Runnable {
    public final View dot;
    public final Form2IndicatorView indicator;

    public SelectedDotAnimator(View dot, Form2IndicatorView indicator) {
        this.dot = dot;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        Form2IndicatorView indicator = this.indicator;
        View dot = this.dot;
        int negativeWidth = -indicator.getIndicatorWidth();
        int dotSize = indicator.dotSize;
        int centerOffset = dotSize + negativeWidth;
        float divisor = 2;
        // For example, dotSize 20 and an indicator width of 100 give a start of (20 - 100) / 2 =
        // -40. The float division keeps halves.
        float startX = ((float) centerOffset) / divisor;
        int currentDotSize = indicator.dotSize;
        int step = currentDotSize + indicator.dotSpacing;
        // Each index steps by dotSize + dotSpacing; with a spacing of 10, index 2 lands at -40 + 2
        // * 30 = 20.
        dot.setTranslationX(startX + indicator.getSelectIndex() * step);
        dot.animate().setDuration(100).scaleX(1.0f).scaleY(1.0f);
    }
}
