package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.widget.BaseAdapter

/**
 * A list adapter over the entries ([T]) of a feed; subclasses make the rows.
 */
abstract class YLGsonFeedAdapter<T>(val activity: Activity?) : BaseAdapter() {
    /** The entries the list shows. */
    var listItems: List<T> = emptyList()

    protected val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getCount(): Int = listItems.size

    /** The entry at [position], or null past the entries. */
    override fun getItem(position: Int): T? = listItems.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
