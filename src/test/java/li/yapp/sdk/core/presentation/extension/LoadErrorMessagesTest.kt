package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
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
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.content) != null }
    }


    @Test
    fun theErrorViewOverAScreenReloadsWithItsAction() {
        val screen = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        var reloads = 0
        screen.showErrorView(
            ErrorType.NetworkError,
            ErrorActionType.fromErrorType(ErrorType.NetworkError, { screen.hideErrorView(); reloads++ }),
        )
        waitUntil { semanticsNodes(activity).any { it.text == "No connection" } }

        click(nodeWithText(activity, "Reload"))
        waitUntil { semanticsNodes(activity).none { it.text == "No connection" } }
        assertEquals(1, reloads)
    }

    @Test
    fun failuresAreToldApartByKind() {
        assertEquals(ErrorType.NetworkError, ErrorType.fromNetWorkError(IOException()))
        val serverError = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        assertEquals(ErrorType.ServerError, ErrorType.fromNetWorkError(serverError))
        assertEquals(ErrorType.UnknownError, ErrorType.fromNetWorkError(IllegalStateException()))
    }

    @Test
    fun anUnknownErrorOffersTheCloseActionOnlyWhenOneIsGiven() {
        assertNull(ErrorActionType.fromErrorType(ErrorType.UnknownError, {}))
        assertTrue(ErrorActionType.fromErrorType(ErrorType.UnknownError, {}, {}) is ErrorActionType.Close)
    }

    @Test
    fun theOfflineSnackbarReloadsAndOtherFailuresOfferNoAction() {
        var retries = 0
        val offline = activity.makeLoadDataErrorSnackbar(activity.binding.content, ErrorType.NetworkError) { retries++ }!!
        offline.show()
        waitUntil { offline.isShown }
        assertEquals(Snackbar.LENGTH_INDEFINITE, offline.duration)
        offline.view.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertEquals(1, retries)

        val failed = activity.makeLoadDataErrorSnackbar(activity.binding.content, ErrorType.ServerError) { retries++ }!!
        val action = failed.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
        assertEquals(View.GONE, action.visibility)
        assertEquals(
            activity.getString(R.string.snackbar_load_data_unknown_error_message),
            failed.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString(),
        )
    }
}
