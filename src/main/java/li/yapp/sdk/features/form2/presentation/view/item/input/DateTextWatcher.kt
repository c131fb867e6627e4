package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import kotlin.jvm.internal.Ref
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * The digits rule of a date part ([editText], of [dateLength] digits, in [viewBinding] of [item]):
 * only digits are kept, at most [dateLength] of them, and those past it go on to [nextFocusView].
 * A first digit above the first digit of [overrideNextField] (the month's 12) can't start a longer
 * number, so it is completed with a leading 0 ("3" becomes "03"). Once the part is full the focus
 * moves on to [nextFocusView]. The part's digits are written to [fieldInfo].
 *
 * [overriddenText] is the text this watcher last set itself (its own change is not handled
 * again); [dateSeparated] tells that the focus already moved on for the part as it is now full.
 */
class DateTextWatcher(
    private val overriddenText: Ref.ObjectRef<String>,
    private val dateSeparated: Ref.BooleanRef,
    private val overrideNextField: Int?,
    private val editText: EditText,
    private val item: InputDateComponentItem,
    private val fieldInfo: InputDateComponentInfo.Field,
    private val nextFocusView: EditText?,
    private val dateLength: Int,
    private val viewBinding: ItemForm2InputDateComponentBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        if (text == overriddenText.element) {
            overriddenText.element = ""
            return
        }
        var digits = text.filter { it in '0'..'9' }
        if (overrideNextField != null && digits.length == 1 && digits[0] - '0' > overrideNextField / 10) {
            digits = "0$digits"
        }
        val rest = digits.drop(dateLength)
        digits = digits.take(dateLength)
        if (digits != text) {
            overriddenText.element = digits
            editText.setText(digits)
            editText.setSelection(digits.length)
        }
        when (editText) {
            viewBinding.editYear -> fieldInfo.year = digits
            viewBinding.editMonth -> fieldInfo.month = digits
            viewBinding.editDay -> fieldInfo.day = digits
        }
        val next = nextFocusView?.takeIf { it.visibility == View.VISIBLE }
        if (digits.length < dateLength) {
            dateSeparated.element = false
        } else if (!dateSeparated.element && editText.hasFocus()) {
            dateSeparated.element = true
            next?.requestFocus()
            if (rest.isNotEmpty()) next?.setText(rest)
        }
    }
}
