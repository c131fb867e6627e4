/*
 * Opens books from the More list's Books item, builds the reader from the intent that the tap
 * started, and checks download progress, page changes by grid, thumbnail and scroll, the PDF
 * landing in the cache, the error screen, and reopening at the last page read. Every reader built
 * by openBook goes into readers, so closeReaders can take each one through the end of its
 * lifecycle after the test. The reader's state is read from the BookReaderViewModel that the
 * reader activity holds. Server stubs hold, release or fail single paths to steer each case.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp-xhdpi")
class YLBookFragmentTest {
    /** Serves stubs/server/content-more, whose More list holds the books. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    /**
     * Filled only by openBook, in the order the readers open.
     */
    private val readers = mutableListOf<ActivityController<PdfReaderActivity>>()

    /**
     * Closes the readers and lets their last frames run: a frame Compose asked for that never runs
     * would keep later tests' screens from recomposing.
     */
    @After
    fun closeReaders() {
        // Steps each controller through pause, stop and destroy in lifecycle order, as the system
        // would end it.
        readers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the book [title] in the book list [list]; the reader that opens. */
    private fun openBook(title: String, list: Activity = openMoreItem("Books")): Activity {
        waitUntil { list.shows(title) }
        click(nodeWithText(list, title))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Robolectric records the started intent but does not launch it; buildActivity with that
        // intent and setup take the reader through to resumed.
        return Robolectric.buildActivity(PdfReaderActivity::class.java, intent).also { readers += it }.setup().get()
    }

    /** Taps the [index]th thumbnail of the three-page book's strip, the last things to tap. */
    private fun Activity.tapThumbnail(index: Int) =
        click(semanticsNodes(this).filter { SemanticsActions.OnClick in it.config }.takeLast(3)[index])

    private fun Activity.shows(text: String) = semanticsNodes(this).any { it.text == text }

    /** Taps the node described as [description], once shown. */
    private fun Activity.tap(description: String) {
        // A lambda, so every call reads the semantics tree anew; a node matches when any of its
        // content descriptions contains the given text.
        val described = { semanticsNodes(this).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
        waitUntil { described() != null }
        click(described()!!)
    }

    private fun state(reader: Activity) =
        ViewModelProvider(reader as ComponentActivity)[BookReaderViewModel::class.java].state.value

    @Test
    fun aBookDownloadsWithProgressThenOpensInTheReader() {
        // Holding the third page leaves two of three pages fetched; 66 fits that as 200 / 3 in
        // whole numbers.
        contentServer.server.hold("images/book-page-3.png")
        val reader = openBook("Spring catalogue")
        waitUntil { (state(reader) as? BookReaderViewModel.State.Loading)?.progress == 66 }
        // Letting the held page through is what allows loading to finish and the first page to
        // show.
        contentServer.server.release("images/book-page-3.png")
        waitUntil { reader.shows("1 / 3") }
    }

    @Test
    fun theGridOfPagesOpensAPageAndBackReturnsToTheReader() {
        val reader = openBook("Spring catalogue")
        waitUntil { reader.shows("1 / 3") }
        click(nodeWithText(reader, "Pages"))
        // A cell shows its page number over the page count, which sizes the badge unseen.
        waitUntil { reader.shows("32") }
        // Going by the wait that follows, the cell whose text is 32 opens page 2.
        click(nodeWithText(reader, "32"))
        waitUntil { reader.shows("2 / 3") }
        click(nodeWithText(reader, "Pages"))
        // The grid reopens on the current page, and back then closes it without changing the page.
        waitUntil { reader.shows("31") }
        (reader as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitUntil { reader.shows("2 / 3") }
    }

    @Test
    fun aThumbnailChoosesThePage() {
        val reader = openBook("Spring catalogue")
        waitUntil { reader.shows("1 / 3") }
        reader.tapThumbnail(2)
        waitUntil { reader.shows("3 / 3") }
    }

    @Test
    fun scrollingTheThumbnailsToAnotherPageAndBackReturnsToTheFirst() {
        val reader = openBook("Spring catalogue")
        waitUntil { reader.shows("1 / 3") }
        val thumbnails = { semanticsNodes(reader).filter { SemanticsActions.OnClick in it.config }.takeLast(3) }
        // The distance between the centres of the first two thumbnails, so scrolling by it moves
        // the strip by one page.
        val step = thumbnails().let { it[1].boundsInRoot.center.x - it[0].boundsInRoot.center.x }
        val scroll = { by: Float ->
            waitUntil { thumbnails()[0].parent!!.config.getOrNull(SemanticsActions.ScrollBy) != null }
            thumbnails()[0].parent!!.config[SemanticsActions.ScrollBy].action!!.invoke(by, 0f)
        }
        scroll(step)
        waitUntil { reader.shows("2 / 3") }
        // Scrolling back by the same step must return to page 1.
        scroll(-step)
        waitUntil { reader.shows("1 / 3") }
    }

    /** Robolectric has no PDF engine: the file is downloaded, then PdfRenderer can't open it. */
    @Test
    fun aPdfBookIsDownloaded() {
        val reader = openBook("Store guide (PDF)")
        // Either state means the download has ended, since only the bytes on disk are checked.
        waitUntil { state(reader) is BookReaderViewModel.State.Loaded || state(reader) is BookReaderViewModel.State.Error }
        val served = File(System.getProperty("stubs.content")!!).resolveSibling("content-more/ebook/guide.pdf")
        // The cached copy must match the served file byte for byte.
        assertArrayEquals(served.readBytes(), File(reader.cacheDir, "ebook/guide/book.pdf").readBytes())
    }

    @Test
    fun aBookThatCannotBeHadShowsTheErrorScreenWhoseCloseEndsTheReader() {
        val reader = openBook("Autumn catalogue")
        waitUntil { reader.shows("Server error") }
        // The close control is taken as the last clickable node with no text of its own.
        click(semanticsNodes(reader).last { SemanticsActions.OnClick in it.config && it.text == null })
        assertTrue(reader.isFinishing)
    }

    @Test
    fun theBookReopensAtThePageLastReadWithTheCacheWarningWhenLoadingFails() {
        // The same list activity is reused so the second open starts from the list that the first
        // reader left.
        val list = openMoreItem("Books")
        val reader = openBook("Spring catalogue", list)
        waitUntil { reader.shows("1 / 3") }
        reader.tapThumbnail(1)
        waitUntil { reader.shows("2 / 3") }
        reader.tap("Close")
        waitUntil { reader.isFinishing }

        // With the book's path failing, the second open has only what the first visit kept, so it
        // must show page 2 together with the warning.
        contentServer.server.failWith("ebook/spring", 500)
        val again = openBook("Spring catalogue", list)
        waitUntil { again.shows("2 / 3") && again.shows("The screen could not be updated.") }
    }
}
