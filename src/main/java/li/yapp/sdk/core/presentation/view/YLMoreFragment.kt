package li.yapp.sdk.core.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/**
 * The More tab: lists the places that the tab bar has no room for.
 */
@AndroidEntryPoint(YLFragment::class)
class YLMoreFragment : Hilt_YLMoreFragment()
