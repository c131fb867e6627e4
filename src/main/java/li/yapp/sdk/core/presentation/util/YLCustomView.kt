package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.widget.TextView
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

    private const val KEY_LIST_CELL_DETAIL_TEXT_COLOR = "list_cell_detail_text_color"
}
