package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication

/**
 * Applies the app's design settings to the views of the list screens.
 */
object YLCustomView {
    /**
     * Colours a list cell's detail text as the design configuration says; a text keeps the layout's
     * colour when the configuration has none.
     */
    fun customListViewCellDetailText(context: Context, textView: TextView) {
        val color = (context.applicationContext as? BaseApplication)?.getConfig(KEY_LIST_CELL_DETAIL_TEXT_COLOR) ?: return
        textView.setTextColor(Color.parseColor(color))
    }

    /**
     * Colours the background of [fragment]'s screen, [view], as the design configuration says; the
     * screen keeps its own background when the configuration has none.
     */
    fun customFragmentView(fragment: Fragment, view: View) {
        val color = (fragment.requireContext().applicationContext as? BaseApplication)?.getConfig(KEY_BACKGROUND_COLOR) ?: return
        view.setBackgroundColor(Color.parseColor(color))
    }

    private const val KEY_LIST_CELL_DETAIL_TEXT_COLOR = "list_cell_detail_text_color"
    private const val KEY_BACKGROUND_COLOR = "background_color"
}
