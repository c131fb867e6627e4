package li.yapp.sdk.features.coupon.domain

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * A coupon of the coupon list as its cell shows it: the image (or the title over the text-only
 * image when it has none), the title, the expiry date or, once used, the used date under a mask.
 * The values are MutableLiveData, which the cell's binding observes.
 */
class YLCouponCell(
    title: String,
    imageUrl: String?,
    expirationDate: String?,
    usedDate: String?,
    expirationDateLabel: String,
    usedLabelText: String,
    private val onClick: (YLCouponCell) -> Unit,
) {
    val title = MutableLiveData(title)
    val imageUrl = MutableLiveData(imageUrl)
    val textOnlyImageUrl = MutableLiveData<String>()
    val imageVisibility = MutableLiveData(if (imageUrl == null) View.GONE else View.VISIBLE)
    val textOnlyImageVisibility = MutableLiveData(if (imageUrl == null) View.VISIBLE else View.GONE)
    val titleVisibility = MutableLiveData(View.VISIBLE)
    val expirationDate = MutableLiveData(expirationDate)
    val expirationDateLabel = MutableLiveData(expirationDateLabel)
    val usedDate = MutableLiveData(usedDate)
    val usedLabelText = MutableLiveData(usedLabelText)
    val usedVisibility = MutableLiveData(if (usedDate == null) View.GONE else View.VISIBLE)
    val maskVisibility = MutableLiveData(if (usedDate == null) View.GONE else View.VISIBLE)
    val registrationVisibility = MutableLiveData(View.GONE)
    val favoriteVisibility = MutableLiveData(View.GONE)
    val designConfig = DesignConfig()

    /** Whether the coupon is among the favourites. */
    var isFavorite = false

    /**
     * Turns the coupon's favourite mark over.
     */
    fun onFavoriteClick() {
        isFavorite = !isFavorite
    }

    /**
     * Opens the coupon.
     */
    fun onCouponClick(view: View) {
        onClick(this)
    }

    /**
     * The cell's colours.
     */
    class DesignConfig {
        val titleColor = MutableLiveData(Color.BLACK)
        val titleNoImageColor = MutableLiveData(Color.WHITE)
        val titleBackgroundColor = MutableLiveData(Color.TRANSPARENT)
        val expirationLabelColor = MutableLiveData(Color.DKGRAY)
        val expirationDateColor = MutableLiveData(Color.DKGRAY)
        val usedLabelColor = MutableLiveData(Color.RED)
        val usedDateColor = MutableLiveData(Color.RED)
        val maskColor = MutableLiveData(0x66FFFFFF)
        val registrationMessageColor = MutableLiveData(Color.DKGRAY)
        val registrationLinkColor = MutableLiveData(Color.BLUE)
        val registrationBackgroundColor = MutableLiveData(Color.WHITE)
    }
}
