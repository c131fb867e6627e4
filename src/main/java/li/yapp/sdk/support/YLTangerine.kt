package li.yapp.sdk.support

import javax.inject.Inject

/**
 * The Tangerine beacon module, shown through the main screen's tangerine icon.
 */
class YLTangerine @Inject constructor()
