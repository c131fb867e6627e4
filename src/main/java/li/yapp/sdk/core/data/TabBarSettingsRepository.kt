/*
 * Fetches the tab bar feed through the API service, keeps the latest feed in a replay-one shared
 * flow and publishes a DataState saying where the current data came from. observe() starts a
 * background fetch only while no feed has been emitted yet, and fetchNewDataFromServer() can be
 * called at any time to refresh. On failure, the state depends on whether an earlier feed is still
 * held.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.IOException

import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow

import dagger.Lazy

import retrofit2.HttpException

/**
 * [YLTabbarJSON] を扱うためのデータリポジトリです.
 */
class TabBarSettingsRepository(
    private val apiService: Lazy<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {

    private val dataState = MutableStateFlow<DataState>(DataState.Initial)

    /**
     * TabBarを表示するためのデータが保有する最新のDataState
     */
    val latestDataState: Flow<DataState> = dataState.asStateFlow()

    /**
     * With replay = 1 only the newest feed is kept, and a non-empty replayCache is how this class
     * knows that data was already loaded.
     */
    private val feedFlow = MutableSharedFlow<YLTabbarJSON.Feed>(replay = 1)

    /**
     * リモートからの読み込みを明示的に実行する
     */
    suspend fun fetchNewDataFromServer(): Result<YLTabbarJSON.Feed> = runCatching {
        val response = apiService.get().requestTabBar()
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            feedFlow.emit(responseBody.feed)
            // A successful response without a network response was served from the HTTP cache, so
            // the state records LocalCacheData with a bare IOException instead of
            // LatestRemoteData.
            if (response.raw().networkResponse == null) {
                dataState.value = DataState.LocalCacheData(IOException())
            } else {
                dataState.value = DataState.LatestRemoteData
            }

            responseBody.feed
        } else {
            // No network response means the request never reached the server, giving an
            // IOException; otherwise HttpException carries the failed status.
            val errorResponse = if (response.raw().networkResponse == null) {
                IOException()
            } else {
                HttpException(response)
            }

            // When a feed was emitted earlier, subscribers keep seeing it, so the state is
            // LocalCacheData rather than NoData.
            if (feedFlow.replayCache.isNotEmpty()) {
                dataState.value = DataState.LocalCacheData(errorResponse)
            } else {
                dataState.value = DataState.NoData(errorResponse)
            }

            // Thrown inside runCatching, so callers receive Result.failure instead of an
            // exception.
            throw errorResponse
        }
    }

    /**
     * 利用者からデータを監視するための Flow を提供します.
     */
    fun observe(): Flow<YLTabbarJSON.Feed> {
        if (feedFlow.replayCache.isEmpty()) {
            // まだデータを保持していない場合のみサーバーから取得する
            coroutineScope.launch(defaultDispatcher) {
                // The Result is discarded here; a failure shows only through latestDataState.
                fetchNewDataFromServer()
            }
        }

        return feedFlow.asSharedFlow()
    }

    /**
     * TabBarを表示するためのデータが保有すべき状態
     */
    sealed class DataState {
        data object Initial : DataState()
        data class NoData(val exception: Exception) : DataState()
        data class LocalCacheData(val exception: Exception) : DataState()
        data object LatestRemoteData : DataState()
    }
}
