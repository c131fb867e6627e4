package li.yapp.sdk.misc

import javax.inject.Inject

/**
 * The settings of the Boomerang app flavour.
 */
class YLBoomerangAppSettings @Inject constructor()
