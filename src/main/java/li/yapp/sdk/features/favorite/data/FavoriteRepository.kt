/*
 * Keeps favourite ids as one string set in private shared preferences; each add or delete reads
 * the whole set, saves a new one, and returns any failure as a failed Result.
 */
package li.yapp.sdk.features.favorite.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * The ids of the items the user marked as favourites, kept on the device.
 */
@Singleton
class FavoriteRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getFavoriteIds(): Result<Cacheable<Collection<String>>> = runCatching {
        Cacheable(ids())
    }

    /**
     * Adding an id already kept saves the same set.
     */
    fun addFavorite(id: String): Result<Unit> = runCatching { save(ids() + id) }

    fun deleteFavorite(id: String): Result<Unit> = runCatching { save(ids() - id) }

    private fun ids(): Set<String> = preferences.getStringSet(KEY_IDS, null).orEmpty()

    private fun save(ids: Set<String>) {
        // A false from commit makes check throw, so the caller gets a failure.
        check(preferences.edit().putStringSet(KEY_IDS, ids).commit()) { "favourites not saved" }
    }

    private companion object {
        const val PREFERENCES_NAME = "favorites"
        const val KEY_IDS = "ids"
    }
}
