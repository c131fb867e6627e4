/*
 * Tests the error view and load-error snackbars that screens of the main activity show, and how
 * failures map to ErrorType and ErrorActionType. Before each test the app starts and waits until a
 * fragment fills R.id.content, since the error view and snackbars attach to the screen there. The
 * UI tests read Compose semantics nodes or Material snackbar views. The mapping tests call the
 * factory functions directly.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.commit
import java.io.IOException
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LoadErrorMessagesTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private lateinit var activity: YLMainActivity

    @Before
    fun startTheApp() {
        activity = startApp() as YLMainActivity
        // The tests use the fragment in R.id.content, so setup waits until the first screen has
        // been added.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.content) != null }
    }


    @Test
    fun theErrorViewOverAScreenReloadsWithItsAction() {
        val screen = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        var reloads = 0
        // The action's callback both hides the view and counts, so the test sees that the tap ran
        // it exactly once.
        screen.showErrorView(
            ErrorType.NetworkError,
            ErrorActionType.fromErrorType(ErrorType.NetworkError, { screen.hideErrorView(); reloads++ }),
        )
        waitUntil { semanticsNodes(activity).any { it.text == "No connection" } }

        click(nodeWithText(activity, "Reload"))
        // The error text leaving the screen shows that hideErrorView ran.
        waitUntil { semanticsNodes(activity).none { it.text == "No connection" } }
        assertEquals(1, reloads)
    }

    @Test
    fun failuresAreToldApartByKind() {
        // An IOException maps to NetworkError, an HTTP 500 from Retrofit to ServerError, and any
        // other exception to UnknownError.
        assertEquals(ErrorType.NetworkError, ErrorType.fromNetWorkError(IOException()))
        val serverError = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        assertEquals(ErrorType.ServerError, ErrorType.fromNetWorkError(serverError))
        assertEquals(ErrorType.UnknownError, ErrorType.fromNetWorkError(IllegalStateException()))
    }

    @Test
    fun anUnknownErrorOffersTheCloseActionOnlyWhenOneIsGiven() {
        // Without a close callback an unknown error gets no action at all (null); with one, the
        // action is Close.
        assertNull(ErrorActionType.fromErrorType(ErrorType.UnknownError, {}))
        assertTrue(ErrorActionType.fromErrorType(ErrorType.UnknownError, {}, {}) is ErrorActionType.Close)
    }

    /** A screen that counts its reloads. */
    class ReloadingScreen : YLBaseFragment() {
        var reloads = 0
        /**
         * A bare FrameLayout is enough, since only reloadData is watched.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
        override fun reloadData() {
            reloads++
        }
    }

    @Test
    fun theOfflineSnackbarReloadsTheScreenAndOtherFailuresOfferNoAction() {
        val screen = ReloadingScreen()
        // The counting screen takes the place of the current one, so the snackbar's action reaches
        // it.
        activity.supportFragmentManager.commit { replace(R.id.content, screen) }
        waitUntil { screen.isResumed }
        screen.showReloadDataErrorSnackbar()
        val action = { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        waitUntil { action()?.isShown == true }
        action()!!.performClick()
        // The snackbar's action view disappearing shows the tap also dismissed it.
        waitUntil { action() == null }
        assertEquals(1, screen.reloads)

        // A server error gets a snackbar whose action is hidden (GONE) and whose text is the
        // unknown-error message.
        val failed = activity.makeLoadDataErrorSnackbar(activity.binding.content, ErrorType.ServerError) {}!!
        val failedAction = failed.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
        assertEquals(View.GONE, failedAction.visibility)
        assertEquals(
            activity.getString(R.string.snackbar_load_data_unknown_error_message),
            failed.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString(),
        )
    }
}
