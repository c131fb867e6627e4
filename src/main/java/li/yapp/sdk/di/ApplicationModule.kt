package li.yapp.sdk.di

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import coil.ImageLoader
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.R
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.webview.data.WebViewRepository
import li.yapp.sdk.model.api.YLService
import retrofit2.Retrofit
import stubs.HealthConnectHost
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application-wide objects: coroutine scope and dispatcher, JSON, images and the app's API.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @Provides
    fun provideBaseApplication(@ApplicationContext context: Context): BaseApplication = context as BaseApplication

    @Provides
    @Singleton
    fun provideGson(): Gson = YLGsonUtil.gson()

    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext context: Context): ImageLoader =
        ImageLoader.Builder(context).build()

    /**
     * The API at the base URL that the `api_base_url` setting names.
     */
    @Provides
    @Singleton
    fun provideYLService(@ApplicationContext context: Context, gson: Gson): YLService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(YLService::class.java)

    @Provides
    @Singleton
    fun provideTabBarSettingsRepository(
        apiService: Lazy<YLService>,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    ): TabBarSettingsRepository = TabBarSettingsRepository(apiService, coroutineScope, defaultDispatcher)

    /**
     * The one store of saved web-form fields: a DataStore must be the only one on its file.
     */
    @Provides
    @Singleton
    fun provideWebFormAutoCompleteDataStoreDataSource(
        @ApplicationContext context: Context,
    ): WebFormAutoCompleteDataStoreDataSource = WebFormAutoCompleteDataStoreDataSource(context)

    /**
     * A repository over the one store; it holds nothing itself, so each caller may have its own.
     */
    @Provides
    fun provideWebFormAutoCompleteRepository(
        @ApplicationContext context: Context,
        dataSource: WebFormAutoCompleteDataStoreDataSource,
    ): WebFormAutoCompleteRepository = WebFormAutoCompleteRepository(context, dataSource)

    @Provides
    internal fun provideWebViewRepository(apiService: YLService): WebViewRepository =
        WebViewRepository(apiService)

    @Provides
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager
    /**
     * Health Connect, the host app that keeps the device's steps. It isn't here: the stand-in in
     * stubs/ answers as it would (on a device this is `HealthConnectClient.getOrCreate(context)`).
     */
    @Provides
    fun provideHealthConnectClient(): HealthConnectClient = HealthConnectHost()
}
