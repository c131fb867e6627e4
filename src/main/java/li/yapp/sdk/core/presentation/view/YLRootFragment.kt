package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The root of a tab: shows in its content_fragment container the screen that the router gives for
 * the tab's entry.
 */
class YLRootFragment : YLFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.content_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val entry = arguments?.getSerializable(YLRouteitem.ARGUMENT_ENTRY) as? YLEntry
        YLRouter.createFragment(entry)?.let { screen ->
            childFragmentManager.commit { replace(R.id.content_fragment, screen) }
        }
    }
}
