package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * What an entry reports to analytics when it is reached: the screen name it is reported under.
 */
class YLAnalyticsEvent {
    @SerializedName("screen_name")
    var screenName: String? = null
}
