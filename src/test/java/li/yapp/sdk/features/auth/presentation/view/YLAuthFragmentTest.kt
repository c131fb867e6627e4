/*
 * Robolectric tests of the sign-in screen that the More item Sign in opens. They cover the end of
 * the splash animation, when login becomes enabled, a failed login with the password show toggle,
 * and the forgot-password form. openSignIn follows the started intent into a hand-built
 * YLAuthActivity, takes its single fragment and waits until the form's alpha reaches 1. Every test
 * relies on that wait before reading layout or typing. Each test then drives the view binding
 * directly and reads the outcome from the fragment's view model, the shown texts or the open
 * dialogs.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.marginTop
import androidx.fragment.app.FragmentActivity
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.dialogTexts
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2200dp")
class YLAuthFragmentTest {
    /** Serves stubs/server/content-more: its Sign in item is a link of type application/x-login. */
    @get:Rule
    val server = ContentServerRule(File("stubs/server/content-more"))

    /** The sign-in screen as the More item Sign in opens it, once its form has slid in. */
    private fun openSignIn(): Pair<FragmentActivity, YLAuthFragment> {
        // Tapping the item only queues an intent; the activity is then built by hand from that
        // intent.
        openMoreItem("Sign in")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YLAuthActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(YLAuthActivity::class.java, intent).setup().get()
        // single() fails unless the activity holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as YLAuthFragment
        // An inputAlpha of 1 marks the end of the slide-in, and the tests read margins and
        // visibility only after that point.
        waitUntil { fragment.viewModel.inputAlpha.value!! >= 1f }
        return activity to fragment
    }

    @Test
    fun theSplashEndsInTheFormSlidUpAndShown() {
        val (activity, fragment) = openSignIn()
        val binding = fragment.binding!!
        val slide = activity.resources.getDimensionPixelSize(R.dimen.auth_form_slide)
        val density = activity.resources.displayMetrics.density
        // Each final margin is the design value in dp converted by density, truncated by toInt,
        // less the slide dimension; for example, at density 2 with a 40 px slide the logo sits at
        // 400 - 40 = 360 px.
        assertEquals((200 * density).toInt() - slide, binding.logo.marginTop)
        assertEquals((440 * density).toInt() - slide, binding.passwordUnderline.marginTop)
        assertTrue(binding.passwordInput.isShown)
        // Only the two field labels make up the form's texts at rest.
        assertEquals(listOf("ID", "Password"), texts(binding.root))
    }

    @Test
    fun loginIsEnabledOnlyWithIdAndPassword() {
        val (activity, fragment) = openSignIn()
        val binding = fragment.binding!!
        val viewModel = fragment.viewModel
        val disabled = activity.getColor(R.color.auth_login_button_disabled_background)
        binding.idInput.setText("user")
        // setText updates the view model at once, so the flags can be asserted without idling; an
        // ID alone leaves login disabled.
        assertEquals(false, viewModel.loginEnabled.value)
        assertEquals(disabled, viewModel.loginButtonColor.value)
        binding.idInput.setText("")
        binding.passwordInput.setText("secret")
        // A password alone is not enough either.
        assertEquals(false, viewModel.loginEnabled.value)
        binding.idInput.setText("user")
        assertEquals(true, viewModel.loginEnabled.value)
        // Once enabled, the button takes the buttonColor from the loaded design data in place of
        // the disabled color.
        assertEquals(viewModel.data!!.design!!.buttonColor, viewModel.loginButtonColor.value)
        // The delete icon's visibility is checked only after the main looper has run what is
        // queued on it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.idDelete.visibility)
    }

    @Test
    fun aFailedLoginShowsItsErrorAndThePasswordShowsOrHides() {
        val (activity, fragment) = openSignIn()
        val binding = fragment.binding!!
        click(nodeWithText(activity, "Log in"))
        waitUntil { true }
        // With both fields empty, Log in opens no dialog.
        assertEquals(emptyList<String>(), dialogTexts())
        binding.idInput.setText("user")
        binding.passwordInput.setText("secret")
        // The password starts masked; a tap on the show icon swaps the transformation so the text
        // reads in plain form.
        assertTrue(binding.passwordInput.transformationMethod is PasswordTransformationMethod)
        binding.passwordShowIcon.performClick()
        assertTrue(binding.passwordInput.transformationMethod is HideReturnsTransformationMethod)
        click(nodeWithText(activity, "Log in"))
        // The stub server rejects user/secret, and the dialog shows a title, a message and an OK
        // button.
        waitUntil { dialogTexts().isNotEmpty() }
        assertEquals(listOf("Login failed", "The ID or password is wrong. Please try again.", "OK"), dialogTexts())
    }

    @Test
    fun theForgetFormSendsTheMailAndShowsItWasSent() {
        val (activity, fragment) = openSignIn()
        val binding = fragment.binding!!
        click(nodeWithText(activity, "Forgot your password?"))
        // The forgot form replaces the password field with the e-mail field.
        waitUntil { binding.emailInput.isShown }
        assertFalse(binding.passwordInput.isShown)
        // Looked up afresh on each call, so it reflects the Send node's current Compose Disabled
        // state.
        fun sendEnabled() = SemanticsProperties.Disabled !in nodeWithText(activity, "Send").config
        assertFalse(sendEnabled())
        binding.emailInput.setText("user@example.com")
        // Send turns enabled only after an address is typed, which may need a recomposition, hence
        // the wait.
        waitUntil { sendEnabled() }
        click(nodeWithText(activity, "Send"))
        waitUntil { "We sent you an e-mail. Follow its link to set a new password." in texts(binding.root) }
        // Once the mail is sent, the confirmation message replaces the e-mail field.
        assertFalse(binding.emailInput.isShown)
    }
}
