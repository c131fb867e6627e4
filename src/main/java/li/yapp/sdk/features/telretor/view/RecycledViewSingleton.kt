package li.yapp.sdk.features.telretor.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * The pools of cell views that the bio lists of a screen share, one for each activity (views
 * belong to the activity they were made in).
 */
object RecycledViewSingleton {
    private val pools = WeakHashMap<Context, RecyclerView.RecycledViewPool>()

    /**
     * The pool of the lists shown in [context].
     */
    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        pools.getOrPut(context) { RecyclerView.RecycledViewPool() }
}
