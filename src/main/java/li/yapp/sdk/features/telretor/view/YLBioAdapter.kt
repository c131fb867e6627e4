/*
 * Turns each BioCell into a row of a flexbox list. The cell's subclass picks a layout id that also
 * serves as the view type, and onCreateViewHolder builds the matching binding from it. Binding
 * sets the cell on that binding. Normal cells with a movie also borrow a pooled ExoPlayer, which
 * the holder keeps until its next bind or its recycling hands it back. Like cells can be redrawn
 * in part through a payload, and carousel cells fill a nested horizontal adapter.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.telretor.domain.entity.BioCell

/**
 * The cells of a bio screen, for a flexbox list: the divided cells take half its width, side by
 * side, the others all of it. A normal cell's video plays in a player of [exoPlayerInstancePool].
 */
class YLBioAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ListAdapter<BioCell, YLBioAdapter.ViewHolder>(CellDiff) {

    /**
     * A cell's views; [player] plays its video, if it has one.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null only while the holder has a player from the pool. releasePlayer returns it and
         * clears this field, so a player is never returned twice.
         */
        var player: ExoPlayer? = null
    }

    /**
     * Layout ids serve as view types, so onCreateViewHolder can choose the binding from the same
     * value. The when covers each subclass of the sealed BioCell.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BioCell.Normal -> R.layout.cell_bio_normal
        is BioCell.Divided -> R.layout.cell_bio_divided
        is BioCell.PrDivided -> R.layout.cell_bio_pr_divided
        is BioCell.Carousel -> R.layout.cell_bio_carousel
        is BioCell.Like -> R.layout.cell_bio_like
        is BioCell.SearchBar -> R.layout.cell_bio_search_bar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The else branch is reached only by the search bar's layout id, the one type
        // getItemViewType gives that is not listed above.
        val binding = when (viewType) {
            R.layout.cell_bio_normal -> CellBioNormalBinding.inflate(inflater, parent, false)
            R.layout.cell_bio_divided -> CellBioDividedBinding.inflate(inflater, parent, false)
            R.layout.cell_bio_pr_divided -> CellBioPrDividedBinding.inflate(inflater, parent, false)
            // The nested list's layout manager and adapter are set once for each holder. Later
            // binds only swap the cell that the CarouselAdapter shows.
            R.layout.cell_bio_carousel -> CellBioCarouselBinding.inflate(inflater, parent, false).apply {
                carousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                carousel.adapter = CarouselAdapter()
            }
            R.layout.cell_bio_like -> CellBioLikeBinding.inflate(inflater, parent, false)
            else -> CellBioSearchBarBinding.inflate(inflater, parent, false)
        }
        // A basis of 0.5 lets two divided or PR cells share a row. For example, Normal, Divided,
        // PrDivided gives a full row, then a row of two halves.
        val half = viewType == R.layout.cell_bio_divided || viewType == R.layout.cell_bio_pr_divided
        // The params from the inflated layout are wrapped, keeping their size and margins while
        // adding the flex basis.
        binding.root.layoutParams = FlexboxLayoutManager.LayoutParams(binding.root.layoutParams).apply {
            flexBasisPercent = if (half) 0.5f else 1f
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A rebound holder may still hold the player of the Normal cell it showed before.
        // Returning it first keeps each holder to at most one pooled player.
        releasePlayer(holder)
        when (val cell = getItem(position)) {
            is BioCell.Normal -> (holder.binding as CellBioNormalBinding).also { binding ->
                binding.cell = cell
                // Only a cell with a movie gets a player, and the player draws into the cell's
                // movie view.
                cell.movieUrl?.let { url ->
                    holder.player = exoPlayerInstancePool.register(context, Uri.parse(url), true)
                        .apply { setVideoTextureView(binding.movie) }
                }
            }
            is BioCell.Divided -> (holder.binding as CellBioDividedBinding).cell = cell
            is BioCell.PrDivided -> (holder.binding as CellBioPrDividedBinding).cell = cell
            is BioCell.Carousel -> (holder.binding as CellBioCarouselBinding).also { binding ->
                binding.cell = cell
                (binding.carousel.adapter as CarouselAdapter).cell = cell
            }
            is BioCell.Like -> (holder.binding as CellBioLikeBinding).also { binding ->
                binding.cell = cell
                // No animation on a plain bind, so scrolling a liked cell back into view doesn't
                // replay it.
                binding.likeView.setLiked(cell.isLiked, animate = false)
            }
            is BioCell.SearchBar -> (holder.binding as CellBioSearchBarBinding).also { binding ->
                binding.cell = cell
                // A new adapter on each bind, so the dropdown offers this cell's own histories.
                binding.searchText.setAdapter(
                    ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, cell.histories),
                )
                // Only tells the listener that a word was chosen; the word itself is not passed
                // on.
                binding.searchText.setOnItemClickListener { _, _, _, _ -> cell.onHistoryClick() }
            }
        }
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its content.
        holder.binding.executePendingBindings()
    }

    /**
     * With [PAYLOAD_UPDATE_LIKE_CELL_TEXT], only the like cell's text is read again, and its button
     * turns to the new state (with the animation when it turns liked).
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding
        val cell = getItem(position)
        // The partial path needs the payload, a like binding and a like cell all at once;
        // otherwise the full bind runs.
        if (PAYLOAD_UPDATE_LIKE_CELL_TEXT in payloads && binding is CellBioLikeBinding && cell is BioCell.Like) {
            // The like cell's isLiked, count and countText are vars. Re-evaluating every
            // expression picks up values changed on the same cell object.
            binding.invalidateAll()
            binding.executePendingBindings()
            // Animates only a turn to liked; unliking shows the new state at once.
            binding.likeView.setLiked(cell.isLiked, animate = cell.isLiked)
            return
        }
        // For empty or other payloads, the base adapter falls through to the full two-argument
        // bind, player release included.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Returns the player as the holder goes back to the pool, so an idle holder keeps no
        // player.
        releasePlayer(holder)
    }

    /** Gives the video player of [holder] back to the pool. */
    private fun releasePlayer(holder: ViewHolder) {
        // Holders without a player return at once, so this can run on every bind.
        val player = holder.player ?: return
        (holder.binding as? CellBioNormalBinding)?.let { player.clearVideoTextureView(it.movie) }
        exoPlayerInstancePool.release(player)
        holder.player = null
    }

    /**
     * The images of a carousel cell; a tap on one goes to the cell.
     */
    private class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.ImageHolder>() {
        class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        /**
         * The setter redraws all images, since the new cell may have a different number of items.
         */
        var cell: BioCell.Carousel? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Zero until a carousel cell is bound.
         */
        override fun getItemCount(): Int = cell?.items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val density = parent.resources.displayMetrics.density
            val imageView = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Each image is 160dp wide with 4dp on each side and the carousel's height. At a
                // density of 2.0 that is 320px wide with 8px margins.
                layoutParams = RecyclerView.LayoutParams((160 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply { marginStart = (4 * density).toInt(); marginEnd = (4 * density).toInt() }
            }
            return ImageHolder(imageView)
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            // The cell is read once into a local, so the click listener keeps the cell seen at
            // this bind.
            val cell = cell ?: return
            val item = cell.items[position]
            holder.imageView.contentDescription = item.title
            loadImage(holder.imageView, item.imageUrl)
            // The cell hands the tap on only when the item has a link.
            holder.imageView.setOnClickListener { cell.onItemClick(item) }
        }
    }

    private object CellDiff : DiffUtil.ItemCallback<BioCell>() {
        /**
         * Items match on subclass and id, so cells of different kinds that share an id are treated
         * as different rows.
         */
        override fun areItemsTheSame(oldItem: BioCell, newItem: BioCell): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        /**
         * Data class equality: it compares every constructor property, including the listener and
         * the Like vars.
         */
        override fun areContentsTheSame(oldItem: BioCell, newItem: BioCell): Boolean = oldItem == newItem
    }

    companion object {
        /** Has only the like cell's text redrawn, when its like changed. */
        const val PAYLOAD_UPDATE_LIKE_CELL_TEXT = "update_like_cell_text"
    }
}
