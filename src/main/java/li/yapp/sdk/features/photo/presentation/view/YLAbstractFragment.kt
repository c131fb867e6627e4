package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Base of the photo screens: each loads what its link names and offers to load it again.
 */
abstract class YLAbstractFragment : YLBaseFragment()
