/*
 * Saves and looks up web form auto-complete values per page URL through a DataStore data source.
 * Fields arrive as entity lists, as a JSON object string or as settings items, and every form ends
 * in saveFields(url, items), which strips the query first. loadFields strips the query the same
 * way and returns the fields of the first stored key that matches the URL.
 */
package li.yapp.sdk.core.data

import android.content.Context
import android.net.Uri

import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri

@Instrumented
class WebFormAutoCompleteRepository(
    private val context: Context,
    private val dataSource: WebFormAutoCompleteDataStoreDataSource
) {

    suspend fun saveFields(
        url: String,
        items: List<WebFormAutoCompleteField>
    ) {
        // Dropping the query stores the same form page once, whatever parameters it was opened
        // with.
        val saveUrl = Uri.parse(url).buildUpon().clearQuery().build().toString()
        dataSource.writeFields(
            url = saveUrl,
            items = items
        )
    }

    suspend fun saveFields(
        url: String,
        fields: String
    ) {
        // The JSON must be an object of string keys to string or null values; each pair becomes
        // one field.
        val items = YLGsonUtil.gson().fromJson<Map<String, String?>>(
            fields,
            object : TypeToken<Map<String, String?>?>() {}.type
        )
            .map { (key, value) -> WebFormAutoCompleteField(key, value) }

        saveFields(url, items)
    }

    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> {
        val loadUrl = Uri.parse(url).buildUpon().clearQuery().build().toString()
        val items = dataSource.read()
        // Keys are tried in map order and the first match wins; the substring test also matches
        // any stored key contained anywhere in the URL.
        items.keys.forEach { key ->
            if (YLUri(context, key).isSameOriginAndPathOnAccountType(loadUrl) || loadUrl.contains(key)) {
                return items.getOrDefault(key, listOf())
            }
        }
        return listOf()
    }

    suspend fun removeAll() {
        dataSource.removeAll()
    }

    /**
     * Each settings item is saved under its own target URL, one write per item.
     */
    suspend fun saveSettings(items: List<WebFormAutoCompleteSetting.Item>) {
        items.forEach { item ->
            saveFields(
                url = item.targetUrl,
                items = item.fields.map { field ->
                    WebFormAutoCompleteField(
                        key = field.itemKey,
                        value = field.value
                    )
                }
            )
        }
    }

    companion object

}
