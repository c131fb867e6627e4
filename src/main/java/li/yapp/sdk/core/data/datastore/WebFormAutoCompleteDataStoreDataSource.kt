package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * The saved web-form fields, kept in the app's files by a Preferences DataStore: one preference a
 * page URL, holding that page's fields as JSON. A DataStore must be the only one on its file, so
 * the app holds one instance of this class.
 */
class WebFormAutoCompleteDataStoreDataSource(context: Context) {
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(NAME)
    }

    /**
     * Saves [items] as the fields of the page at [url], in place of those saved for it before.
     */
    suspend fun writeFields(url: String, items: List<WebFormAutoCompleteField>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(url)] = YLGsonUtil.gson().toJson(items)
        }
    }

    /**
     * The saved fields of each page, by page URL, in the order the URLs were first saved.
     */
    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> =
        dataStore.data.first().asMap().entries.associate { (key, value) ->
            key.name to YLGsonUtil.gson().fromJson<List<WebFormAutoCompleteField>>(value as String, FIELDS_TYPE)
        }

    /**
     * Removes the saved fields of every page.
     */
    suspend fun removeAll() {
        dataStore.edit { preferences -> preferences.clear() }
    }

    private companion object {
        /** The DataStore's name, which names its file. */
        const val NAME = "web_form_auto_complete"

        val FIELDS_TYPE = object : TypeToken<List<WebFormAutoCompleteField>>() {}.type
    }
}
