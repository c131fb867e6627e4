package li.yapp.sdk.model.api

import android.content.Context
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationModule

/**
 * The app's API for the screens that build their objects themselves, outside injection.
 */
object YLRetrofitModule {
    /**
     * The API at the base URL that the `api_base_url` setting names, as the Hilt graph provides it.
     */
    fun provideYLService(context: Context): YLService = ApplicationModule.provideYLService(context, YLGsonUtil.gson())
}
