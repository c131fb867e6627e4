package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentEcConnectDescriptionBinding
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * Overlay showing a title and body. It closes by pulling down past a threshold, by the back key,
 * or by the close button.
 */
class YLEcConnectDescriptionFragment : YLBaseFragment() {

    private lateinit var title: String
    private lateinit var description: String
    private lateinit var callback: Callback

    private var binding: FragmentEcConnectDescriptionBinding? = null

    private val popBackThreshold by lazy {
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }
    /**
     * Set once closing starts, so further over-scroll updates during the same pull don't close a
     * second time.
     */
    private var closed = false

    // Closes the description once the content has been pulled past the threshold.
    private val gestureListener: IOverScrollUpdateListener = IOverScrollUpdateListener { _, _, offset ->
        if (!closed && offset > popBackThreshold) {
            closeDescription()
        }
    }

    interface Callback {
        fun closeDescription()
    }

    /**
     * Sets the flag first so over-scroll updates still arriving during the pop are ignored. The
     * callback is notified before the fragment is popped.
     */
    fun closeDescription() {
        closed = true
        callback.closeDescription()
        fragmentManager?.popBackStackImmediate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process): the title and body come back
        // from the saved state, and the callback is the list that holds this overlay.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title").orEmpty()
            description = savedInstanceState.getString("description").orEmpty()
            callback = parentFragment as Callback
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("description", description)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEcConnectDescriptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return

        val scrollView = binding.scrollView
        // The pull follows the finger one to one (a forward drag ratio of 1), so the offset the
        // listener gets is the distance pulled.
        val decorator = VerticalOverScrollBounceEffectDecorator(object : IOverScrollDecoratorAdapter {
            override fun getView(): View = scrollView

            // The bounce engages only when the content can't scroll further up. isInAbsoluteEnd is
            // always false, so there is no bounce at the bottom.
            override fun isInAbsoluteStart(): Boolean = !scrollView.canScrollVertically(-1)

            override fun isInAbsoluteEnd(): Boolean = false
        }, 1.0f, OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR)
        decorator.setOverScrollUpdateListener(gestureListener)

        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // The root takes focus so it receives key events. Back is consumed on both down and
            // up, but closes only on ACTION_DOWN, so one press closes once.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        closeDescription()
                    }
                    true
                } else {
                    false
                }
            }
        }

        binding.apply {
            descriptionTitle.text = title
            descriptionBody.text = description
            closeButton.setOnClickListener {
                closeDescription()
            }
        }
    }

    companion object {
        /**
         * Values are stored in fields, not in arguments, and kept in the saved state. All three
         * lateinit fields must be set before onViewCreated reads them.
         */
        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ) = YLEcConnectDescriptionFragment()
            .also {
                it.title = title
                it.description = description
                it.callback = callback
            }
    }
}
