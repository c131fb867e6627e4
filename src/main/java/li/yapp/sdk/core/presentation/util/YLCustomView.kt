package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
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
     * Colours the background of [fragment]'s [view] as the design configuration says.
     */
    fun customFragmentView(fragment: Fragment, view: View) {
        configColor(fragment.requireContext(), KEY_BACKGROUND_COLOR)?.let { view.setBackgroundColor(it) }
    }

    /**
     * Colours the background of the cells of a grid or pager ([views]) as the design configuration
     * says.
     */
    fun customCollectionView(context: Context?, views: List<View>) {
        val color = context?.let { configColor(it, KEY_COLLECTION_BACKGROUND_COLOR) } ?: return
        views.forEach { it.setBackgroundColor(color) }
    }

    /**
     * Colours the background of a list cell as the design configuration says.
     */
    fun customListViewCell(context: Context, view: View) {
        configColor(context, KEY_LIST_CELL_BACKGROUND_COLOR)?.let { view.setBackgroundColor(it) }
    }

    /**
     * Colours a list cell's text as the design configuration says.
     */
    fun customListViewCellText(context: Context, textView: TextView) {
        configColor(context, KEY_LIST_CELL_TEXT_COLOR)?.let { textView.setTextColor(it) }
    }

    /**
     * Colours the text of a content tab's button as the design configuration says.
     */
    fun customContentTab(context: Context, button: Button) {
        configColor(context, KEY_CONTENT_TAB_TEXT_COLOR)?.let { button.setTextColor(it) }
    }

    /** The colour that the design configuration gives for [key], or null when it gives none. */
    private fun configColor(context: Context, key: String): Int? =
        (context.applicationContext as? BaseApplication)?.getConfig(key)?.let { Color.parseColor(it) }

    private const val KEY_LIST_CELL_DETAIL_TEXT_COLOR = "list_cell_detail_text_color"
    private const val KEY_BACKGROUND_COLOR = "background_color"
    private const val KEY_COLLECTION_BACKGROUND_COLOR = "collection_background_color"
    private const val KEY_LIST_CELL_BACKGROUND_COLOR = "list_cell_background_color"
    private const val KEY_LIST_CELL_TEXT_COLOR = "list_cell_text_color"
    private const val KEY_CONTENT_TAB_TEXT_COLOR = "content_tab_text_color"
}
