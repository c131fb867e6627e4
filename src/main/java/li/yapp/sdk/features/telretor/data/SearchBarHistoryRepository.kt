package li.yapp.sdk.features.telretor.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * The words searched for in the search bars, kept on the device, the newest first.
 */
class SearchBarHistoryRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The words searched for, the newest first.
     */
    suspend fun getHistories(): List<String> = withContext(Dispatchers.IO) {
        preferences.getString(KEY_HISTORIES, null)
            ?.let { YLGsonUtil.gson().fromJson(it, Array<String>::class.java).toList() }
            .orEmpty()
    }

    /**
     * Puts [keyword] first in the history; an earlier search for it leaves its place.
     */
    suspend fun addHistory(keyword: String) = withContext(Dispatchers.IO) {
        val histories = listOf(keyword) + getHistories().filter { it != keyword }
        preferences.edit().putString(KEY_HISTORIES, YLGsonUtil.gson().toJson(histories)).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "search_bar_history"
        const val KEY_HISTORIES = "histories"
    }
}
