package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View

/**
 * Tells [listener] when [view] gains or loses the focus.
 */
fun setFocusChanedListener(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}
