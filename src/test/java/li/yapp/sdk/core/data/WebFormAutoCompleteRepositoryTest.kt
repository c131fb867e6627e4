/*
 * Checks that the web form autocomplete repository keeps fields and settings in a preferences
 * DataStore file under the app's files. It also checks that a new repository instance loads them
 * back, and how a page URL is matched to saved ones. Each repository() call asks the Hilt entry
 * point for another instance, so a load can't be served from the saver's memory. The second test
 * fixes the order of precedence when several saved URLs match.
 */
package li.yapp.sdk.core.data

import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.di.RepositoryEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebFormAutoCompleteRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A repository from the app's graph; each call gets a new one. */
    private fun repository(): WebFormAutoCompleteRepository =
        EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).webFormAutoCompleteRepository()

    @Test
    fun savedFieldsAreKeptInTheAppsFilesAndLoadedBackByAnotherRepository() = runBlocking {
        val saving = repository()
        // Fields can be saved as a list or as a JSON object.
        saving.saveFields("https://shop.example.com/form?step=1", listOf(WebFormAutoCompleteField("name", "Hanako")))
        // The JSON null comes back below as a field whose value is null.
        saving.saveFields("https://shop.example.com/contact", """{"email":"a@example.com","tel":null}""")
        // A settings item's fields are loaded for its target URL just like saved fields.
        saving.saveSettings(
            listOf(
                WebFormAutoCompleteSetting.Item(
                    targetUrl = "https://members.example.com/login",
                    fields = listOf(WebFormAutoCompleteSetting.Item.Field("id", "m-1")),
                ),
            ),
        )
        // A non-empty file shows the data reached disk and not only memory.
        assertTrue(File(app.filesDir, "datastore/web_form_auto_complete.preferences_pb").length() > 0)

        val loading = repository()
        // Loading through a separate instance shows the fields come from the stored file.
        assertNotSame(saving, loading)
        // The query differs from the saved one (step=2 against step=1), yet the saved URL still
        // matches by origin and path.
        assertEquals(listOf(WebFormAutoCompleteField("name", "Hanako")), loading.loadFields("https://shop.example.com/form?step=2"))
        assertEquals(
            listOf(WebFormAutoCompleteField("email", "a@example.com"), WebFormAutoCompleteField("tel", null)),
            loading.loadFields("https://shop.example.com/contact"),
        )
        assertEquals(listOf(WebFormAutoCompleteField("id", "m-1")), loading.loadFields("https://members.example.com/login"))

        // After removeAll even a new repository finds nothing, so the file itself was cleared.
        loading.removeAll()
        assertEquals(emptyList<WebFormAutoCompleteField>(), repository().loadFields("https://shop.example.com/contact"))
    }

    @Test
    fun theFirstSavedUrlThatMatchesByOriginAndPathOrByBeingPartOfThePageUrlWins() = runBlocking {
        val repository = repository()
        val form = listOf(WebFormAutoCompleteField("name", "Hanako"))
        val confirm = listOf(WebFormAutoCompleteField("agree", "yes"))
        repository.saveFields("https://shop.example.com/form", form)
        // Save order matters: the form URL is saved first, and when both match the first saved
        // wins.
        repository.saveFields("https://shop.example.com/form/confirm", confirm)

        // Both match; the first saved is part of the page URL, so it wins.
        assertEquals(form, repository.loadFields("https://shop.example.com/form/confirm?x=1"))
        // Only the second matches, by origin and path (a host's case doesn't count).
        assertEquals(confirm, repository.loadFields("https://SHOP.example.com/form/confirm"))
        // Another scheme or path matches neither.
        assertEquals(emptyList<WebFormAutoCompleteField>(), repository.loadFields("http://shop.example.com/form"))
        // The cart path shares the origin but matches neither saved path, and neither saved URL is
        // part of it.
        assertEquals(emptyList<WebFormAutoCompleteField>(), repository.loadFields("https://shop.example.com/cart"))
    }
}
