package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

/**
 * The cells of the photo grid: each photo in a square cell, loaded with [imageLoader]; a tap on a
 * cell gives [onClick] its photo and its place in the list.
 */
class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoInfo.Cell, Int) -> Unit,
) : ListAdapter<YLPhotoInfo.Cell, GridPhotoAdapter.ViewHolder>(CellDiff) {

    private var useSquareImage = false

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * Whether each photo is cropped to fill its cell (true) or shown whole inside it (false).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUseSquareImage(useSquareImage: Boolean) {
        if (this.useSquareImage == useSquareImage) return
        this.useSquareImage = useSquareImage
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(SquareImageView(activity))
        holder.image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.image.setPadding(RectDp(2.dp, 2.dp, 2.dp, 2.dp))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.image.scaleType = if (useSquareImage) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        holder.image.contentDescription = cell.title
        imageLoader.enqueue(ImageRequest.Builder(activity).data(cell.imageUrl).target(holder.image).build())
    }

    /**
     * An image view as tall as it is wide.
     */
    private class SquareImageView(context: Context) : ImageView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }
}
