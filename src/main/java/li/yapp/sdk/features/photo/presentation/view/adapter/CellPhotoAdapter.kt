/*
 * Shows album cells as inflated rows and turns a tap on a row into the cell currently at that
 * row's position. CellDiff is also used by the photo grid's adapter. It lets ListAdapter match old
 * and new cells by their link, then decide by full equality whether a matched row must be bound
 * again.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

/**
 * The rows of the album list: each album's image and title; a tap on a row gives [onClick] its
 * album.
 */
class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoInfo.Cell) -> Unit,
) : ListAdapter<YLPhotoInfo.Cell, CellPhotoAdapter.ViewHolder>(CellDiff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The click listener is set once, when the holder is created. It reads the position at tap
        // time, so a recycled holder always reports the cell it is currently bound to.
        val holder = ViewHolder(activity.layoutInflater.inflate(R.layout.cell_photo_album, parent, false))
        holder.itemView.setOnClickListener {
            // While a holder is being removed, or before the list has caught up after a
            // submitList, bindingAdapterPosition is NO_POSITION. A tap in that moment is dropped
            // rather than read at a wrong index.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(getItem(it)) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.title.text = cell.title
        holder.image.load(cell.imageUrl)
    }
}

/**
 * Albums and photos are the same item when they link to the same place.
 */
internal object CellDiff : DiffUtil.ItemCallback<YLPhotoInfo.Cell>() {
    /**
     * A cell whose title or image changed but whose link stayed the same is treated as the same
     * row, updated in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: YLPhotoInfo.Cell, newItem: YLPhotoInfo.Cell): Boolean =
        oldItem.link == newItem.link

    /**
     * Data-class equality compares title, imageUrl and link. So a new image URL alone is enough to
     * bind the row again.
     */
    override fun areContentsTheSame(oldItem: YLPhotoInfo.Cell, newItem: YLPhotoInfo.Cell): Boolean =
        oldItem == newItem
}
