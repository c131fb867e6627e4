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

    /** The entry at [i], or null past the entries. */
    override fun getItem(i: Int): T? = listItems.getOrNull(i)

    override fun getItemId(i: Int): Long = i.toLong()
}
