/*
 * Forwards every focus change anywhere in the view tree to FloatingLabelLayout.handleFocusChange
 * for one layout, ignoring which views lost or gained focus.
 */
package app.form2;

import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

public final class FloatingLabelFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FloatingLabelLayout layout;

    public FloatingLabelFocusListener(FloatingLabelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        FloatingLabelLayout.handleFocusChange(this.layout);
    }
}
