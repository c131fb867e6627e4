/*
 * Touch listener that swallows each touch, so the view's own onTouchEvent never runs.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    // Consumes every touch event
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {

        return true;
    }
}
