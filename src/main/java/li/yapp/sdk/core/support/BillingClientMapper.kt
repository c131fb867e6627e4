package li.yapp.sdk.core.support

import com.android.billingclient.api.Purchase

/**
 * Maps Play Billing's results to the app's result types and hands purchase updates to
 * [updatesListener]. Billing itself is a stand-in here ([li.yapp.sdk.core.presentation.BillingManager]),
 * which answers as for a user who bought nothing.
 */
class BillingClientMapper {
    /** Receives the purchase updates; while null, updates are dropped. */
    @JvmField
    var updatesListener: BillingUpdatesListener? = null

    /** How a billing request ended. */
    enum class BillingClientResultType { OK, USER_CANCELED, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, ERROR }

    /** Receives purchase updates. */
    fun interface BillingUpdatesListener {
        /** A purchase update ended as [type], with its [purchases] (null when there are none). */
        fun onPurchaseUpdated(type: BillingClientResultType, purchases: List<Purchase>?)
    }

    /** The mapper's companion. */
    companion object
}
