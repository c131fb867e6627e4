/*
 * Stand-in: the analytics services the app reports to are not part of this build.
 */
package li.yapp.sdk.analytics

/**
 * Sends the app's analytics events.
 */
object AnalyticsManager {
    /**
     * Releases what the analytics services hold.
     */
    fun dispose() {
    }
}
