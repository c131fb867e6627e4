package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * Base of the screens that the tab bar opens; each has a title for the navigation bar.
 */
open class YLFragment : Fragment() {
    private var navigationTitle: String? = null

    /**
     * Sets the title the navigation bar shows while this screen is in front.
     */
    open fun setNavigationTitle(title: String?) {
        navigationTitle = title
    }

    /**
     * The title the navigation bar shows while this screen is in front.
     */
    open fun getNavigationTitle(): String? = navigationTitle

    override fun onResume() {
        super.onResume()
        getNavigationTitle()?.let { requireActivity().title = it }
    }
}
