package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * What an entry reports to analytics when it is reached: the screen name it is reported under,
 * and the category and label of the event.
 */
class YLAnalyticsEvent {
    @SerializedName("screen_name")
    var screenName: String? = null

    /** The category the event is reported under. */
    var category: String? = null

    /** The label the event is reported with. */
    var label: String? = null
}
