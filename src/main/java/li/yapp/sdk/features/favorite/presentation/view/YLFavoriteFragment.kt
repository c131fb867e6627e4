package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorite.view.FavoriteItemClickListener
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The favourites: the entries of the favourites feed in a grid; a tap on one shows them one after
 * another from it ([LayoutType.Horizontal]), where a tap opens the entry. An empty feed shows a
 * message.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {
    @Inject
    lateinit var service: YLService

    /** How the favourites are laid out. */
    enum class LayoutType { Grid, Horizontal }

    /** The sizes of the pictures shown so far, by address, handed on to the next layout. */
    @JvmField
    val imageSizeCache = ConcurrentHashMap<String, String>()

    /** The screen that taps are reported from. */
    @JvmField
    var screenType: AnalyticsFavoriteScreenType? = null

    /** The layout given in the arguments, else the grid. */
    val layoutType: LayoutType
        get() = arguments?.getSerializable(BUNDLE_KEY_LAYOUT_TYPE) as? LayoutType ?: LayoutType.Grid

    private var binding: FragmentFavoriteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        this.binding = binding
        screenType = AnalyticsFavoriteScreenType.valueOf(layoutType.name)
        binding.recyclerView.layoutManager = when (layoutType) {
            LayoutType.Grid -> GridLayoutManager(inflater.context, 2)
            LayoutType.Horizontal -> LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString(BUNDLE_KEY_TRANSITION_JSON)
        if (json != null) {
            show(YLGsonUtil.gson().fromJson(json, YLFavoriteJSON::class.java))
        } else {
            reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Loads the favourites feed of the screen's link.
     */
    override fun reloadData() {
        val href = tabbarLink.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { service.requestFavorite(href).body()!! }
                .onSuccess(::show)
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    private fun show(json: YLFavoriteJSON) {
        val binding = binding ?: return
        val items = json.feed.entry.map { MyItem(it, json) }
        binding.emptyMessage.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = MyAdapter(items)
        binding.recyclerView.scrollToPosition(arguments?.getInt(BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX) ?: 0)
    }

    /**
     * Reports a tap on the favourite [id] from the screen of [type].
     */
    fun trackEventForListItemTapped(type: AnalyticsFavoriteScreenType, id: String?) {
        AnalyticsManager.sendEventForFavoriteItemTapped(type, id)
    }

    /** A favourite: its entry and the feed it came in. */
    class MyItem(val entry: YLCommonEntry, val originalJson: YLFavoriteJSON)

    /** The view of a favourite: its picture and title. */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val mainImage: ImageView = view.findViewById(R.id.main_image)
        val title: TextView = view.findViewById(R.id.title)
    }

    private inner class MyAdapter(private val items: List<MyItem>) : RecyclerView.Adapter<MyViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_favorite, parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.entry.title
            holder.mainImage.transitionName = "favorite_${item.entry.id}"
            holder.mainImage.load(item.entry.icon?.let { BaseApplication.getIconPath(it) })
            holder.itemView.setOnClickListener(FavoriteItemClickListener(item, holder, this@YLFavoriteFragment))
        }
    }

    companion object {
        /** The argument holding the [LayoutType]. */
        const val BUNDLE_KEY_LAYOUT_TYPE = "BUNDLE_KEY_LAYOUT_TYPE"

        /** The argument holding the position shown first. */
        const val BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX = "BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX"

        /** The argument holding the feed as JSON, shown without loading it again. */
        const val BUNDLE_KEY_TRANSITION_JSON = "BUNDLE_KEY_TRANSITION_JSON"
    }
}
