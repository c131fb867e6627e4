/*
 * Opens the Events entry form from the More list and drives it through its screen views. Text
 * fields are found by the text of their floating label, and each one is focused before its text is
 * set. fillIn supplies a full set of valid answers that the confirm, register and list tests start
 * from. The tests cover katakana and date checks, the date keyboard accessory, errors on Confirm,
 * the confirm list and the posted answers, a failed post, going back from a row, splitting
 * composite rows, the leave dialog, and the load error with Reload. Server stubs hold, fail or
 * restore single paths to reach each state.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class Form2FragmentTest {
    /** Serves stubs/server/content-more, whose More item Events opens the event entry form. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    private fun openForm(): Activity {
        val activity = openMoreItem("Events")
        // The safe call with orEmpty gives false while the recycler is absent, so the wait polls
        // instead of failing.
        waitUntil { activity.findViewById<View>(R.id.recycler_view)?.let(::texts).orEmpty().contains("Email") }
        return activity
    }

    private fun screen(activity: Activity) = activity.findViewById<View>(R.id.content_fragment)

    /** The text field whose label is [label]. */
    private fun field(activity: Activity, label: String): EditText {
        // A group matches when the first floating_label found within it has the label; the first
        // edit_text in that same group is returned. Groups are tried from the outside in, child by
        // child.
        fun find(view: View): EditText? {
            if (view is ViewGroup) {
                if ((view.findViewById<TextView>(R.id.floating_label))?.text == label) {
                    return view.findViewById(R.id.edit_text)
                }
                for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            }
            return null
        }
        // The !! makes the test fail when no field has this label.
        return find(screen(activity))!!
    }

    private fun type(field: EditText, text: String) {
        // Focusing first makes the field the focused one when its text changes, as with real
        // typing; later focus moves are what leave the field.
        field.requestFocus()
        field.setText(text)
    }

    private fun fillIn(activity: Activity) {
        type(field(activity, "Last name"), "Yamada")
        type(field(activity, "First name"), "Taro")
        type(field(activity, "Last name (kana)"), "ヤマダ")
        type(field(activity, "First name (kana)"), "タロウ")
        // The date parts have their own ids instead of labelled fields; month 4 and day 1 appear
        // zero-padded in the confirm list.
        type(activity.findViewById(R.id.edit_year), "1990")
        type(activity.findViewById(R.id.edit_month), "4")
        type(activity.findViewById(R.id.edit_day), "1")
        type(field(activity, "Email"), "taro@example.com")
    }

    private fun form2Fragment(activity: Activity): Form2Fragment {
        // Searches each manager's fragments, then their child managers, and returns the first
        // Form2Fragment; the cast fails if none is found.
        fun find(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
            it as? Form2Fragment ?: find(it.childFragmentManager)
        }
        return find((activity as FragmentActivity).supportFragmentManager) as Form2Fragment
    }

    @Test
    fun theFormShowsNameWithKanaAndDateInputsAndChecksAnAnswerOnLeavingIt() {
        val activity = openForm()
        assertEquals(
            listOf("Last name", "First name", "Last name (kana)", "First name (kana)", "Date of birth", "Email"),
            texts(screen(activity)).filter { it.contains("name") || it == "Date of birth" || it == "Email" },
        )

        type(field(activity, "Last name (kana)"), "yamada")
        // Moving focus to Email leaves the kana field, and that is what triggers its check.
        field(activity, "Email").requestFocus()
        waitUntil { "Please enter this in katakana." in texts(screen(activity)) }

        type(field(activity, "Last name (kana)"), "ヤマダ")
        waitUntil { "Please enter this in katakana." !in texts(screen(activity)) }
    }

    @Test
    fun theDateKeyboardAccessoryMovesBetweenYearMonthAndDay() {
        val activity = openForm()
        val year = activity.findViewById<EditText>(R.id.edit_year)
        year.requestFocus()
        // The accessory has one child while a date part is focused and none after leaving, as
        // checked at the end of the test.
        waitUntil { activity.findViewById<ViewGroup>(R.id.keyboard_accessory).childCount == 1 }
        assertTrue(activity.findViewById<View>(R.id.btn_select_year).isSelected)

        // Each accessory button moves focus to its part and marks its own button as selected.
        clickText(activity.findViewById(R.id.keyboard_accessory), "Day")
        assertTrue(activity.findViewById<EditText>(R.id.edit_day).isFocused)
        clickText(activity.findViewById(R.id.keyboard_accessory), "Month")
        assertTrue(activity.findViewById<EditText>(R.id.edit_month).isFocused)
        assertTrue(activity.findViewById<View>(R.id.btn_select_month).isSelected)

        // Leaving the date hides the accessory.
        field(activity, "Email").requestFocus()
        waitUntil { activity.findViewById<ViewGroup>(R.id.keyboard_accessory).childCount == 0 }
    }

    @Test
    fun dateDigitsAreKeptToTheirLengthAndMoveOnAndAMonthThatCantGrowGetsALeadingZero() {
        val activity = openForm()
        val year = activity.findViewById<EditText>(R.id.edit_year)
        val month = activity.findViewById<EditText>(R.id.edit_month)
        val day = activity.findViewById<EditText>(R.id.edit_day)

        // Non-digits are dropped; the digits past the year's four go on to the month.
        type(year, "19a9012")
        // In 19a9012 the a is dropped, the first four digits fill the year, and the remaining 12
        // goes to the month, which is then full, so focus moves to the day.
        assertEquals("1990", year.text.toString())
        assertEquals("12", month.text.toString())
        assertTrue(day.isFocused)

        // A month of 1 may grow to 10 to 12 and waits; a month of 3 can't, so it is 03.
        type(month, "1")
        assertEquals("1", month.text.toString())
        assertTrue(month.isFocused)
        type(month, "3")
        // No second digit can follow a leading 3 within 12 months, so it is padded to 03 and focus
        // moves on.
        assertEquals("03", month.text.toString())
        assertTrue(day.isFocused)
    }

    @Test
    fun confirmingWithARequiredFieldLeftEmptyShowsItsErrorAndStaysOnTheInputs() {
        val activity = openForm()
        fillIn(activity)
        // Clearing only Email after fillIn leaves it as the one empty required field, so its error
        // and focus can be checked alone.
        type(field(activity, "Email"), "")
        clickText(screen(activity), "Confirm")
        waitUntil { "Please fill in this field." in texts(screen(activity)) }
        assertTrue(field(activity, "Email").isFocused)
        // No Register button means the confirm list did not open.
        assertFalse("Register" in texts(screen(activity)))

        // A date that doesn't exist fails too.
        type(activity.findViewById(R.id.edit_day), "31")
        // The day is set before the month, giving 31 in month 02.
        type(activity.findViewById(R.id.edit_month), "02")
        clickText(screen(activity), "Confirm")
        waitUntil { "Please enter a date that exists." in texts(screen(activity)) }
    }

    @Test
    fun theConfirmListShowsARowPerAnswerAndRegisteringPostsThemThenShowsTheCompleteScreen() {
        val activity = openForm()
        fillIn(activity)
        clickText(screen(activity), "Confirm")
        waitUntil { "Register" in texts(screen(activity)) }
        // The name parts are joined into one row with the kana in parentheses, and the date is
        // zero-padded with slashes.
        assertEquals(
            listOf(
                "Please check your answers",
                "Name", "Yamada Taro (ヤマダ タロウ)",
                "Date of birth", "1990/04/01",
                "Email", "taro@example.com",
                "Register",
            ),
            texts(screen(activity)),
        )

        // The register button is off while the answers are on their way.
        contentServer.server.hold("form/answers")
        // While the answers path is held, the post stays pending long enough for the disabled
        // button to be seen; releasing it lets the complete screen follow.
        clickText(screen(activity), "Register")
        waitUntil { !activity.findViewById<View>(R.id.register_button).isEnabled }
        contentServer.server.release("form/answers")
        waitUntil { "Thank you! Your entry is registered." in texts(screen(activity)) }

        // Exactly one POST must have been made, so a second send would fail here.
        val post = contentServer.server.requests.single { it.method == "POST" }
        assertEquals("/form/answers", post.url.encodedPath)
        // The body is form-encoded; decoding it and splitting on & checks each pair regardless of
        // order. The date is posted with hyphens, unlike the slashes shown on screen.
        val body = java.net.URLDecoder.decode(post.body!!.utf8(), "UTF-8")
        assertEquals(
            setOf(
                "name_last=Yamada", "name_first=Taro", "name_last_kana=ヤマダ", "name_first_kana=タロウ",
                "birthday=1990-04-01", "email=taro@example.com",
            ),
            body.split("&").toSet(),
        )
    }

    @Test
    fun aFailedRegistrationSaysSoAndKeepsTheList() {
        // Set before the form opens, so the first post fails.
        contentServer.server.failWith("form/answers", 500)
        val activity = openForm()
        fillIn(activity)
        clickText(screen(activity), "Confirm")
        waitUntil { "Register" in texts(screen(activity)) }
        clickText(screen(activity), "Register")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your answers could not be sent. Please try again." }
        // The button is enabled again after the failure, allowing a retry.
        assertTrue(activity.findViewById<View>(R.id.register_button).isEnabled)
    }

    @Test
    fun aRowOfTheListGoesBackToItsInput() {
        val activity = openForm()
        fillIn(activity)
        clickText(screen(activity), "Confirm")
        waitUntil { "Register" in texts(screen(activity)) }
        // Tapping the Email row's value returns to the inputs with Email focused.
        clickText(screen(activity), "taro@example.com")
        waitUntil { field(activity, "Email").isFocused }
    }

    @Test
    fun aCompositeWithoutDisplayTextIsSplitIntoARowPerFilledValue() {
        val activity = openForm()
        val fragment = form2Fragment(activity)
        // The form is read from the fragment's view model; components[1] is cast to the date
        // component only to borrow its appearance.
        val form = fragment.viewModel.form.value!!
        // Three fields: one filled, one with no values, and one filled with padded digits. The
        // unpadded 5 and 1 show as 05/01.
        val dates = InputDateComponentInfo(
            "stay", "Stay", false, false,
            listOf(
                InputDateComponentInfo.Field("arrival", "Arrival", false, false, InputDateComponentInfo.InputType.values().toSet(), "2024", "5", "1"),
                InputDateComponentInfo.Field("flexible", "Flexible", false, false, InputDateComponentInfo.InputType.values().toSet()),
                InputDateComponentInfo.Field("departure", "Departure", false, false, InputDateComponentInfo.InputType.values().toSet(), "2024", "05", "03"),
            ),
            (form.components[1] as InputDateComponentInfo).appearance,
        )
        // The complete container is made visible so it can host the row that is inflated below.
        val rows = activity.findViewById<ViewGroup>(R.id.complete_container).apply { visibility = View.VISIBLE }
        val binding = ItemForm2ListBinding.inflate(activity.layoutInflater, rows, true)
        // Binds position 0 directly through ListItem, without an adapter, so only this one row is
        // built.
        ListItem(dates, fragment.viewModel, form.listAppearance, fragment.viewLifecycleOwner).bind(binding, 0)
        binding.executePendingBindings()

        // The empty value gets no row; the first filled one takes the row, the next one a row under it.
        waitUntil { texts(binding.root).size == 4 }
        assertEquals(listOf("Arrival", "2024/05/01", "Departure", "2024/05/03"), texts(binding.root))
        // The second filled value sits in a single sub-row under the main row.
        assertEquals(1, binding.subComponents.childCount)

        // A composite that has display text (the name) keeps one row.
        rows.removeAllViews()
        val name = ItemForm2ListBinding.inflate(activity.layoutInflater, rows, true)
        // The answers are filled before binding so the name component has values to show.
        fillIn(activity)
        ListItem(form.components[0], fragment.viewModel, form.listAppearance, fragment.viewLifecycleOwner).bind(name, 0)
        name.executePendingBindings()
        waitUntil { texts(name.root).size == 2 }
        assertEquals(listOf("Name", "Yamada Taro (ヤマダ タロウ)"), texts(name.root))
    }

    @Test
    fun leavingTheFormWithAnswersAsksFirst() {
        val activity = openForm() as FragmentActivity
        type(field(activity, "Last name"), "Yamada")

        // Back with one answer typed must ask before leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Leave the form? Your answers will be lost." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Stay")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        // After Stay, the form is still there.
        assertTrue(activity.findViewById<View>(R.id.form_container) != null)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Leave")
        // Leave removes the form.
        waitUntil { activity.findViewById<View>(R.id.form_container) == null }
    }

    @Test
    fun aFormThatCantBeLoadedShowsTheErrorViewWhoseRetryLoadsIt() {
        contentServer.server.failWith("form/event-entry", 500)
        val activity = openMoreItem("Events")
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        // The form's path is restored before Reload, so the retry can load it.
        contentServer.server.restore("form/event-entry")
        click(nodeWithText(activity, "Reload"))
        waitUntil { "Email" in texts(screen(activity)) }
    }
}
