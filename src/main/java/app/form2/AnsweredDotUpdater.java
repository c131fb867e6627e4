/*
 * Marks one dot of a Form2IndicatorView as answered by setting the answered drawable on the child
 * at the given index. An index outside the children, or a child that is not an ImageView, leaves
 * the view unchanged.
 */
package app.form2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

import kotlin.jvm.internal.Intrinsics;

public final class AnsweredDotUpdater implements Runnable {
    public final int index;
    public final Form2IndicatorView indicator;

    public AnsweredDotUpdater(Form2IndicatorView indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void run() {
        Form2IndicatorView indicatorView = this.indicator;
        ViewGroup viewGroup = indicatorView.dots;
        ImageView view = null;
        // If the dots group is not set, this throws Kotlin's uninitialized-property exception
        // naming "dots".
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            throw null;
        }
        View child = viewGroup.getChildAt(this.index);
        // getChildAt returns null for an index out of range, and a null child also fails this
        // test.
        if (child instanceof ImageView) {
            view = (ImageView) child;
        }
        if (view != null) {
            view.setImageDrawable(indicatorView.getAnsweredDrawable());
        }
    }
}
