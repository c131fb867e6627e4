/*
 * Robolectric tests of the barcode reader, whose camera frames come from the picture named by the
 * stubs.camera system property. openReader sets that property, builds the reader and waits until
 * it either finishes or shows its light button, which marks the camera as bound. Every reader
 * built through reader() is kept in readers, so settle can pause, stop and destroy it after each
 * test; settle also clears the property, so the next test starts with no picture. Results are read
 * from the shadow activity's result code and intent extras, and the stamp card test feeds them
 * back to the card that asked.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.viewModels
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.mlkit.vision.barcode.common.Barcode
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.dialogTexts
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The barcode reader with the camera stand-in: stubs/camera/stamp-code.png holds the stamp code of
 * content-more as a QR code inside the reader's frame on this screen, stamp-code-low.png the same
 * code below the frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp-xhdpi")
class YLBarcodeReaderActivityTest {
    @get:Rule
    val contentServer = ContentServerRule(File("stubs/server/content-more"))
    private val application = RuntimeEnvironment.getApplication()
    /**
     * The text that both pictures encode, and the value a successful read must return.
     */
    private val stampCode = "http://localhost:8380/qr/spring"
    /**
     * Filled by reader(), so settle can tear down every reader a test opened.
     */
    private val readers = mutableListOf<ActivityController<YLBarcodeReaderActivity>>()

    @Before
    fun allowTheCamera() {
        // Runs before each test, so every reader may bind the camera.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun settle() {
        System.clearProperty("stubs.camera")
        // The sleep gives work off the main thread time to post back; idling then runs whatever it
        // posted before the readers are torn down.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // A reader left open keeps its screen drawing frames, which later tests' screens then wait on.
        readers.forEach { it.pause().stop().destroy() }
        // Runs the callbacks that the teardown itself queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it.
     */
    private fun reader(intent: Intent? = null) =
        Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, intent).also { readers += it }.setup().get()

    /** A reader whose camera sees [picture] (none: nothing), once its camera is bound. */
    private fun openReader(picture: String? = null): YLBarcodeReaderActivity {
        // Without a picture the property is left unset, so the camera sees nothing.
        picture?.let { System.setProperty("stubs.camera", "stubs/camera/$it") }
        val activity = reader()
        // isFinishing also ends the wait when a code is read before the light button is found.
        waitUntil { activity.isFinishing || described(activity, "light") != null }
        return activity
    }

    /**
     * Matches when any content description of a node contains the given word, so partial
     * descriptions match too.
     */
    private fun described(activity: Activity, description: String): SemanticsNode? = semanticsNodes(activity)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    private fun resultCode(activity: Activity) =
        shadowOf(activity).resultIntent.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)

    @Test
    fun theReaderShowsItsExplanationCloseAndLightAndTheLightToggles() {
        val activity = openReader()
        val texts = semanticsNodes(activity).mapNotNull { it.text }
        assertTrue("Place the code inside the frame to read it." in texts)
        // With no codes read yet, the history footer is not shown.
        assertFalse("Codes read before" in texts)
        assertTrue(described(activity, "close") != null)
        // viewModels() returns the view model already held by the activity, so its light state is
        // the one the button changes.
        val viewModel = activity.viewModels<YLBarcodeReaderViewModel>().value

        click(described(activity, "light")!!)
        // Each tap flips isOnLightButton; the second tap turns it back off.
        waitUntil { viewModel.isOnLightButton.value }
        click(described(activity, "light")!!)
        waitUntil { !viewModel.isOnLightButton.value }
    }

    @Test
    fun aQrCodeInsideTheFrameFinishesTheReaderWithIt() {
        val activity = openReader("stamp-code.png")
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(stampCode, resultCode(activity))
        // A read code inside the frame also comes back flagged valid.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(YLBarcodeReaderActivity.EX_IS_VALID_BARCODE, false))
    }

    @Test
    fun aQrCodeOutsideTheFrameIsIgnoredAndCloseReturnsNothing() {
        val activity = openReader("stamp-code-low.png")
        // There is no event to wait for when nothing is read, so a fixed half second passes and
        // the reader must still be open afterwards.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        click(described(activity, "close")!!)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Close finishes with RESULT_CANCELED, yet the result intent still carries the barcode
        // extra, as an empty string.
        assertEquals("", resultCode(activity))
    }

    @Test
    fun theHistoryFooterOpensTheCodesReadBefore() {
        val first = openReader("stamp-code.png")
        waitUntil { first.isFinishing }
        // The first read puts the code in the history; clearing the property keeps the second
        // reader open, since it sees nothing.
        System.clearProperty("stubs.camera")

        val activity = openReader()
        click(semanticsNodes(activity).first { it.text == "Codes read before" })
        // The history is checked in the window's whole view tree, not only in the Compose nodes.
        waitUntil { stampCode in texts(activity.window.decorView) }
    }

    @Test
    fun theStampCardsScanGoesBackToTheStampCard() {
        // Set before the card opens, so the reader that the card starts sees the code.
        System.setProperty("stubs.camera", "stubs/camera/stamp-code.png")
        val card = openMoreItem("Stamps")
        waitUntil { "Scan a stamp code" in texts(card.window.decorView) }
        clickText(card.window.decorView, "Scan a stamp code")
        // The card asks for a result, so the reader is built from that exact intent.
        val started = shadowOf(card).nextStartedActivityForResult
        val reader = reader(started.intent)
        waitUntil { reader.isFinishing }

        // The reader's result code and intent are handed back to the card, which asks whether to
        // add the stamp.
        shadowOf(card).receiveResult(started.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        waitUntil { "Add a stamp with this code?" in dialogTexts() }
    }

    @Test
    fun tooFewBarcodesReadNoCode() {
        val viewModel = YLBarcodeReaderViewModel(application)
        // An empty list of barcodes yields the empty string, not a failure.
        assertEquals("", viewModel.detectRequiredBarcode(Barcode.FORMAT_QR_CODE, emptyList()))
    }
}
