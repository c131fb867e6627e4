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
     * Colours the background of [fragment]'s [view] as the design configuration says; the view
     * keeps the layout's background when the configuration has none.
     */
    fun customFragmentView(fragment: Fragment, view: View) {
        val color = (fragment.context?.applicationContext as? BaseApplication)?.getConfig(KEY_FRAGMENT_BACKGROUND_COLOR) ?: return
        view.setBackgroundColor(Color.parseColor(color))
    }

    private const val KEY_LIST_CELL_DETAIL_TEXT_COLOR = "list_cell_detail_text_color"
    private const val KEY_FRAGMENT_BACKGROUND_COLOR = "fragment_background_color"
}
