package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The root of a tab: shows in its content_fragment container the screen that the router gives for
 * the tab's entry, and the screens opened on top of it on its back stack.
 */
class YLRootFragment : YLFragment() {
    /**
     * Whether the tab's scroll menu may be swiped, as the screen in front says.
     */
    val _swipeEnabled = MutableSharedFlow<Boolean>(replay = 1)

    /** Follows the scroll-menu settings of the screen in front. */
    @JvmField
    var scrollMenuCustomizeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addFragmentOnAttachListener(RootFragmentAttachListener(this))
        childFragmentManager.addOnBackStackChangedListener(RootBackStackListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(FragmentContainerView(inflater.context).apply { id = R.id.content_fragment })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val entry = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }
        YLRouter.createFragment(entry, arguments)?.let { screen ->
            childFragmentManager.commit { replace(R.id.content_fragment, screen) }
        }
    }

    /**
     * A new screen is in front: the scroll menu may be swiped until that screen says otherwise.
     */
    fun onContentFragmentChanged(fragment: Fragment) {
        _swipeEnabled.tryEmit(true)
    }
}
