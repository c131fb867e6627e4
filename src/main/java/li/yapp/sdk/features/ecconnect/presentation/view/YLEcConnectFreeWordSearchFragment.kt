/*
 * Runs a free-word search screen and ends its hosting activity with a result. The screen's input,
 * a FreeWordSearchInfo and a cursor position, arrives in the fragment arguments. The view model is
 * seeded with the current search params, and its action LiveData decides how the screen ends: a
 * non-null SearchParam returns RESULT_OK with the param as an extra, and null returns
 * RESULT_CANCELED. Search history comes from the view model's histories and is shown by a private
 * adapter that reports row clicks back to the view model. On a first creation, listeners on the
 * window's shared element transitions move focus to the text field once the enter transition ends.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.transition.doOnStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import colors.parseColorOrDefault
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener
import li.yapp.sdk.core.presentation.extension.addOnBackgroundClickListener
import li.yapp.sdk.databinding.FragmentEcConnectFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemEcConnectFreeWordSearchHistoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel

@AndroidEntryPoint(Fragment::class)
class YLEcConnectFreeWordSearchFragment :
    Hilt_YLEcConnectFreeWordSearchFragment(R.layout.fragment_ec_connect_free_word_search) {

    /**
     * Kept so the listener can remove itself from the enter transition when it ends; it is null
     * before onCreate registers it and after it has run.
     */
    var enterListener: Transition.TransitionListener? = null
    /**
     * Set when the enter transition ends, then removed and cleared as soon as the return
     * transition starts.
     */
    var returnListener: Transition.TransitionListener? = null

    private val viewModel: YLEcConnectFreeWordSearchViewModel by viewModels()
    /**
     * Read lazily, on first use in onViewCreated; missing or wrongly typed info throws
     * IllegalStateException.
     */
    private val info: FreeWordSearchInfo by lazy {
        val arguments = arguments
        // API 33 added the typed getParcelable overload; older versions use the deprecated untyped
        // call with a safe cast.
        val info = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(BUNDLE_KEY_INFO, FreeWordSearchInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? FreeWordSearchInfo
        }
        info ?: throw IllegalStateException()
    }
    private var binding: FragmentEcConnectFreeWordSearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No listener is added on a recreation, so the focus request at the end of the enter
        // transition happens only on a first creation.
        if (savedInstanceState == null) {
            activity?.window?.sharedElementEnterTransition?.let { enterTransition ->
                val enterListener = object : Transition.TransitionListener {
                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {
                        // Posted to the view's queue, and the binding may already be null if the
                        // view was destroyed in the meantime.
                        view?.post { binding?.searchText?.requestFocus() }
                        // Removes itself through the stored field, which is then cleared so this
                        // runs only once.
                        enterTransition.removeListener(this@YLEcConnectFreeWordSearchFragment.enterListener)
                        this@YLEcConnectFreeWordSearchFragment.enterListener = null
                        activity?.window?.sharedElementReturnTransition?.let { returnTransition ->
                            this@YLEcConnectFreeWordSearchFragment.returnListener = returnTransition.doOnStart {
                                returnTransition.removeListener(this@YLEcConnectFreeWordSearchFragment.returnListener)
                                this@YLEcConnectFreeWordSearchFragment.returnListener = null
                            }
                        }
                    }

                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                }
                    .also { enterTransition.addListener(it) }
                this@YLEcConnectFreeWordSearchFragment.enterListener = enterListener
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is seeded with the current params before the binding is attached to it.
        viewModel.setup(info.currentParams)

        val binding = FragmentEcConnectFreeWordSearchBinding.bind(view).apply {
            appearance = info.appearance
            viewModel = this@YLEcConnectFreeWordSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Falls back to white when the appearance color cannot be parsed.
            root.setBackgroundColor(parseColorOrDefault(info.appearance.background.color, Color.WHITE))
            searchText.transitionName = VIEW_NAME_FREE_WORD_EDIT
            // Pending bindings are run first so the field already holds its text before the cursor
            // is placed; for example, position 3 in "shoe" puts the cursor after "sho". A position
            // past the text length would make setSelection throw. A recreated view keeps its own
            // selection.
            if (savedInstanceState == null) {
                executePendingBindings()
                searchText.setSelection(arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0)
            }
            historyList.adapter = HistoryAdapter(
                this@YLEcConnectFreeWordSearchFragment.viewModel,
                info.appearance.history
            )
            // Every scroll state change (idle, dragging, settling) is forwarded to the view model.
            historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    this@YLEcConnectFreeWordSearchFragment.viewModel.onHistoryListScrollStateChanged(newState)
                }
            })
            // A tap on the list background, not on a row, is reported to the view model.
            historyList.addOnBackgroundClickListener(object : OnBackgroundClickListener {
                override fun onClick(recyclerView: RecyclerView) {
                    this@YLEcConnectFreeWordSearchFragment.viewModel.onBackgroundClick()
                }
            })
        }

        this.binding = binding

        // Observed with the view lifecycle, so the screen is closed only while its view exists.
        viewModel.action.observe(viewLifecycleOwner) { searchParam ->
            if (searchParam != null) {
                closeWithSearchParam(searchParam)
            } else {
                close()
            }
        }

        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            val adapter = this.binding?.historyList?.adapter as? HistoryAdapter ?: return@observe
            // The list is replaced whole and fully redrawn, with no per-item diff.
            adapter.historyItems.clear()
            adapter.historyItems.addAll(histories)
            adapter.notifyDataSetChanged()
        }
    }

    private fun close() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    private fun closeWithSearchParam(searchParam: SearchParam) {
        activity?.let {
            val intent = Intent()
            // The result uses a literal key, so whoever reads the result must use the same string.
            intent.putExtra("KEY_MODIFIED_SEARCH_PARAM", searchParam)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * Holds its own list of history strings, filled by the histories observer. A row click sends
     * the row's position, not its text, to the view model.
     */
    private class HistoryAdapter(
        private val viewModel: YLEcConnectFreeWordSearchViewModel,
        private val appearance: FreeWordSearchViewAppearance.History
    ) : RecyclerView.Adapter<HistoryViewHolder>() {

        val historyItems: MutableList<CharSequence> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            return HistoryViewHolder(
                ItemEcConnectFreeWordSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
                .also {
                    // The appearance is set once per holder when it is created, because every row
                    // uses the same one.
                    it.binding.appearance = appearance
                }
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            holder.binding.apply {
                history.text = historyItems[position]
                root.setOnClickListener {
                    // The position is captured at bind time; it stays current because every
                    // history update redraws the whole list.
                    viewModel.onHistoryClick(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return historyItems.size
        }
    }

    private class HistoryViewHolder(
        val binding: ItemEcConnectFreeWordSearchHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val TAG: String = YLEcConnectFreeWordSearchFragment::class.java.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"
        const val VIEW_NAME_FREE_WORD_EDIT = "VIEW_NAME_FREE_WORD_EDIT"

        /**
         * Both values go into arguments, so they survive recreation; the selected position is
         * applied only on the first view creation.
         */
        fun newInstance(info: FreeWordSearchInfo, selectedPosition: Int) =
            YLEcConnectFreeWordSearchFragment()
                .also {
                    it.arguments = Bundle().apply {
                        putParcelable(BUNDLE_KEY_INFO, info)
                        putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
                    }
                }
    }
}
