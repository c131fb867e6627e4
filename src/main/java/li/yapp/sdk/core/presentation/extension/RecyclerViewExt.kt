package li.yapp.sdk.core.presentation.extension

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Told of a tap on a list's empty space: outside every row.
 */
interface OnBackgroundClickListener {
    fun onClick(recyclerView: RecyclerView)
}

/**
 * Tells [listener] of each tap on the list's empty space, where no row is; the rows still get their
 * own taps.
 */
fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (findChildViewUnder(e.x, e.y) != null) return false
            listener.onClick(this@addOnBackgroundClickListener)
            return true
        }
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    })
}
