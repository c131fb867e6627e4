/*
 * Runs the news search screen by binding the layout to YLPrSearchViewModel and showing its item
 * list through a two-type ListAdapter of history words and results. A tap on a row goes back to
 * the view model, and the screen acts on the one-off events the view model emits: close, select,
 * hide the keyboard, or show an error. Selecting a result sets RESULT_OK with the result's href
 * and finishes, and the caller reads it back with parseActivityResult. createIntent builds the
 * launching intent with the search address and the keyword.
 */
package li.yapp.sdk.features.news.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Item

/**
 * The search screen of the news: a search field, the words searched before, and the results of a
 * search. A tap on a result closes the screen with the result's address (see
 * [parseActivityResult]).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {
    private val viewModel: YLPrSearchViewModel by viewModels()
    private lateinit var binding: ActivityPrSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Data binding observes LiveData in layout expressions only when a lifecycle owner is set,
        // so without this line the bound views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val adapter = ItemAdapter(viewModel)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter
        // Each list the view model emits replaces the adapter's list, and ListAdapter diffs it
        // against the previous one.
        viewModel.items.observe(this) { adapter.submitList(it) }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least started, and collection is
            // cancelled on stop, so finishing and snackbars happen only on a visible screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is YLPrSearchViewModel.Event.Close -> finish()
                        is YLPrSearchViewModel.Event.Select -> {
                            // The result must be set before finish so the caller receives it, and
                            // the href is stored as a plain string for parseActivityResult to turn
                            // into a Uri.
                            setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_URI, event.href))
                            finish()
                        }
                        is YLPrSearchViewModel.Event.HideKeyboard -> {
                            // The keyboard is hidden through the search field's window token, and
                            // focus is then cleared so the field does not keep the caret.
                            getSystemService(InputMethodManager::class.java)
                                .hideSoftInputFromWindow(binding.searchBarText.windowToken, 0)
                            binding.searchBarText.clearFocus()
                        }
                        is YLPrSearchViewModel.Event.Error ->
                            makeLoadDataErrorSnackbar(binding.root, event.errorType) { viewModel.search() }?.show()
                    }
                }
            }
        }
    }

    /**
     * The rows of the list: a word of the history searches it again, a result is chosen.
     */
    private class ItemAdapter(private val viewModel: YLPrSearchViewModel) :
        ListAdapter<Item, ItemAdapter.ViewHolder>(ItemDiff) {

        class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The view type comes from the item's class, and onCreateViewHolder maps it back to a
         * binding, so the casts in onBindViewHolder hold only while these two stay in step.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is Item.History -> TYPE_HISTORY
            is Item.Result -> TYPE_RESULT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(
                if (viewType == TYPE_HISTORY) CellPrHistoryBinding.inflate(inflater, parent, false)
                else CellPrSearchBinding.inflate(inflater, parent, false),
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is Item.History -> (holder.binding as CellPrHistoryBinding).apply {
                    text = item.keyword
                    root.setOnClickListener { viewModel.onHistoryClick(item.keyword) }
                }
                is Item.Result -> (holder.binding as CellPrSearchBinding).apply {
                    this.item = item.entry
                    root.setOnClickListener { viewModel.onResultClick(item.entry) }
                }
            }
            // The new variables are applied at once so a recycled row does not show its old
            // content for a frame.
            holder.binding.executePendingBindings()
        }

        /**
         * Both checks use equality, so an item that changes in any way is treated as a different
         * item and is replaced rather than rebound in place.
         */
        private object ItemDiff : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        }

        private companion object {
            const val TYPE_HISTORY = 0
            const val TYPE_RESULT = 1
        }
    }

    /**
     * These constants and functions are the intent contract that callers use for this screen.
     */
    companion object {
        /** The address to search at (relative to the API's base URL). */
        const val EXTRA_SEARCH_HREF = "search_href"

        /** The word to search for at once. */
        const val EXTRA_KEYWORD = "keyword"

        /**
         * The constant is private, so only parseActivityResult reads the result extra.
         */
        private const val EXTRA_RESULT_URI = "result_uri"

        /**
         * Opens the search at [searchHref] for [keyword].
         */
        fun createIntent(context: Context, searchHref: String, keyword: String): Intent =
            Intent(context, YLPrSearchActivity::class.java)
                .putExtra(EXTRA_SEARCH_HREF, searchHref)
                .putExtra(EXTRA_KEYWORD, keyword)

        /**
         * The address of the result chosen, from the screen's result [intent]; null when none was.
         */
        fun parseActivityResult(intent: Intent): Uri? = intent.getStringExtra(EXTRA_RESULT_URI)?.let(Uri::parse)
    }
}
