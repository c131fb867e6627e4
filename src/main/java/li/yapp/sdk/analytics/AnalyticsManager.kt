/*
 * Stand-in: the analytics services the app reports to are not part of this build.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import android.util.Log
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * Sends the app's analytics events.
 */
object AnalyticsManager {
    /**
     * Releases what the analytics services hold.
     */
    fun dispose() {
    }

    /**
     * Tells of a view of the legal screen of tab [title], showing feed [id].
     */
    fun sendScreenTrackingForLegalMaster(activity: Activity, title: String?, id: String) {
        Log.d(TAG, "screen: legal, title=$title, id=$id")
    }

    /**
     * Reports that a geo-push with the message [body] was shown.
     */
    fun sendEventGeoPushNotify(context: Context, body: String) {
        Log.i(TAG, "geo-push shown: $body")
    }

    /**
     * Tells of a view of the home screen [title], showing feed [id].
     */
    fun sendScreenTrackingForHome(activity: Activity, title: String?, id: String?) {
        Log.d(TAG, "screen: home, title=$title, id=$id")
    }

    /**
     * Tells of a view of the photo album list of tab [title], showing feed [id].
     */
    fun sendScreenTrackingForPhotoAlbum(activity: Activity, title: String?, id: String?) {
        Log.d(TAG, "screen: photo album, title=$title, id=$id")
    }

    /**
     * Tells of a view of the photos of album [title], feed [id].
     */
    fun sendScreenTrackingForPhotoMaster(activity: Activity, title: String?, id: String?) {
        Log.d(TAG, "screen: photo master, title=$title, id=$id")
    }

    /**
     * Tells of a view of the product list of feed [id], titled [title].
     */
    fun sendScreenTrackingForProductMaster(activity: Activity, title: String?, id: String?) {
        Log.d(TAG, "screen: product list, title=$title, id=$id")
    }

    /**
     * Tells of a view of the news screen [title], showing feed [id].
     */
    fun sendScreenTrackingForPrMaster(activity: Activity, title: String, id: String) {
        Log.d(TAG, "screen: pr, title=$title, id=$id")
    }

    /**
     * Tells of a view of the news [contentName] ([id]) in the tab [tabName].
     */
    fun sendScreenTrackingForPrMasterWithContentName(activity: Activity, contentName: String, id: String, tabName: String) {
        Log.d(TAG, "screen: pr, content=$contentName, id=$id, tab=$tabName")
    }

    /**
     * Tells of a like ([isLike]) or an unlike of [title] ([id]), which now has [count] likes.
     */
    fun sendEventForLike(activity: Activity, isLike: Boolean, id: String, title: String, count: String) {
        Log.d(TAG, "event: like, isLike=$isLike, id=$id, title=$title, count=$count")
    }

    /**
     * Tells of a view of the stamp card [title], showing feed [id].
     */
    fun sendScreenTrackingForStampCard(activity: Activity, title: String?, id: String?) {
        Log.d(TAG, "screen: stamp card, title=$title, id=$id")
    }

    /**
     * Tells that a stamp card was completed, under the screen name of [event].
     */
    fun sendEventStampCardComplete(activity: Activity, event: YLAnalyticsEvent) {
        Log.d(TAG, "event: stamp card complete, screen=${event.screenName}")
    }

    /**
     * Tells of a view of an atom page, under [screenName] and [screenNameId].
     */
    fun sendScreenTrackingForAtom(context: Context, screenName: String, screenNameId: String) {
        Log.d(TAG, "screen: atom, screenName=$screenName, screenNameId=$screenNameId")
    }

    /**
     * Tells of a tap on an atom page: its [category], [action] and [label].
     */
    fun sendEventForAtom(activity: Activity, category: String, action: String, label: String) {
        Log.d(TAG, "event: atom, category=$category, action=$action, label=$label")
    }

    /**
     * Tells that the reward of the healthcare incentive [label] was taken.
     */
    fun sendEventForHealthcareReward(context: Context, label: String) {
        Log.d(TAG, "event: healthcare reward, label=$label")
    }

    /**
     * Tells of a tap on the favourite [id] on the favourites screen of [type].
     */
    fun sendEventForFavoriteItemTapped(type: AnalyticsFavoriteScreenType, id: String?) {
        Log.d(TAG, "event: favourite tapped, screen=$type, id=$id")
    }

    private const val TAG = "AnalyticsManager"
}
