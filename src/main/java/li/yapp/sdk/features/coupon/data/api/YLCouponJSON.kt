package li.yapp.sdk.features.coupon.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * The coupon feed: the coupons of the list.
 */
class YLCouponJSON(val feed: Feed = Feed()) {
    /** The feed's coupons. */
    class Feed(val entry: List<Entry> = emptyList())

    /**
     * A coupon: its title, image, the date it runs until and, once used, the date it was used; its
     * link opens it.
     */
    class Entry(
        val id: String? = null,
        val title: String? = null,
        val image: String? = null,
        val expiration: String? = null,
        val used: String? = null,
        val link: List<YLLink> = emptyList(),
    )
}
