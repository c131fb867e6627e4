package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * What the shop detail card shows: the shop's name, address, distance and description, whether
 * its favourite, images and details show, and the colours of the card. The values are
 * MutableLiveData, which the card's binding observes.
 */
class YLShopDetailCardViewModel {
    /** The id of the shown shop. */
    var shopId: String = ""

    /** Whether the shop is among the favourites. */
    var isFavorite: Boolean = false

    /** What a tap on the card reports to analytics. */
    var analyticsEvent: YLAnalyticsEvent? = null

    /** Called with the shop's place when the route button is tapped. */
    var onRouteClick: ((String) -> Unit)? = null

    /** The shop's place ("latitude,longitude"), which the route button leads to. */
    var location: String? = null

    val imageListVisibility = MutableLiveData(View.GONE)
    val progressVisibility = MutableLiveData(View.GONE)
    val showFavorite = MutableLiveData(View.GONE)
    val detailVisibility = MutableLiveData(View.VISIBLE)
    val buttonContainerVisibility = MutableLiveData(View.GONE)
    val shopName = MutableLiveData<String>()
    val shopAddress = MutableLiveData<String>()
    val shopDistance = MutableLiveData<String>()
    val shopDescription = MutableLiveData<String>()
    val designConfig = MutableLiveData(DesignConfig())

    /**
     * Leads the user to the shop: hands its place to [onRouteClick].
     */
    fun clickRouteButton() {
        location?.let { onRouteClick?.invoke(it) }
    }

    /**
     * The card's colours.
     */
    class DesignConfig {
        val shopNameColor = MutableLiveData(Color.BLACK)
        val shopAddressColor = MutableLiveData(Color.DKGRAY)
        val shopDistanceColor = MutableLiveData(Color.DKGRAY)
        val shopDescriptionColor = MutableLiveData(Color.DKGRAY)
        val backgroundColor = MutableLiveData(Color.WHITE)
        val contentBackgroundColor = MutableLiveData(Color.WHITE)
        val slideBarColor = MutableLiveData(Color.LTGRAY)
        val buttonTextColor = MutableLiveData<Int?>(Color.WHITE)
        val buttonImageColor = MutableLiveData<Int?>(Color.WHITE)
        val buttonColor = MutableLiveData<Int?>(Color.DKGRAY)
    }
}
