package app.form2;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class SelectedDotAnimator implements Runnable {
    public final View dot;
    public final Form2IndicatorView indicator;

    public SelectedDotAnimator(View view, Form2IndicatorView form2IndicatorView) {
        this.dot = view;
        this.indicator = form2IndicatorView;
    }

    @Override
    public void run() {
        Form2IndicatorView form2IndicatorView = this.indicator;
        View dot = this.dot;
        int negativeWidth = -form2IndicatorView.getIndicatorWidth();
        int dotSize = form2IndicatorView.dotSize;
        // startX = (dotSize - indicatorWidth) / 2, the offset of the first dot.
        int centerOffset = dotSize + negativeWidth;
        float divisor = 2;
        float startX = ((float) centerOffset) / divisor;
        int currentDotSize = form2IndicatorView.dotSize;
        int step = currentDotSize + form2IndicatorView.dotSpacing;
        // Each index adds one dotSize + dotSpacing. With dotSize 10, width 50, spacing 6 and index
        // 2, this gives (10 - 50) / 2 + 2 * 16 = 12.
        dot.setTranslationX(startX + form2IndicatorView.getSelectIndex() * step);
        // Translation jumps at once; only the scale back to 1 is animated, over 100 ms.
        dot.animate().setDuration(100).scaleX(1.0f).scaleY(1.0f);
    }
}
