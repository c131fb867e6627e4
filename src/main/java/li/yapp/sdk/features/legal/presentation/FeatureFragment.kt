package li.yapp.sdk.features.legal.presentation

import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Base of a screen that lists the entries ([T]) of the feed that its tab's link names.
 */
abstract class FeatureFragment<T> : YLBaseFragment()
