package li.yapp.sdk.features.form2.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * The form screen's state: the form, which of its screens shows, the checks of its answers and
 * their posting.
 */
@HiltViewModel
class Form2ViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Form2Repository,
) : ViewModel() {

    /** The screens of the form, in the order they come. */
    sealed class Screen {
        object Loading : Screen()
        class Error(val errorType: ErrorType) : Screen()

        /** The inputs. */
        object Input : Screen()

        /** The list of the answers, with the register button. */
        object Confirm : Screen()

        /** Shown once the answers are registered. */
        object Complete : Screen()

        /** The form is left; [url] is where to go next, or empty for where the user came from. */
        class Exit(val url: String) : Screen()
    }

    /** The screen shown. */
    @JvmField
    val screen = MutableLiveData<Screen>(Screen.Loading)

    private val _form = MutableLiveData<Form2?>(null)

    /** The form loaded, or null before. */
    val form: LiveData<Form2?> = _form

    private val _registerButtonEnabled = MutableLiveData(false)

    /** Whether the register button takes a tap: every answer passes its checks and none is being sent. */
    val registerButtonEnabled: LiveData<Boolean> = _registerButtonEnabled

    private val _keyboardAccessoryView = MutableLiveData<View?>(null)

    /** The view shown above the keyboard (the date's year, month and day buttons), or null. */
    val keyboardAccessoryView: LiveData<View?> = _keyboardAccessoryView

    private val _focusRequest = MutableLiveData<InputComponentInfo?>(null)

    /** The component to bring into view and focus on the input screen, or null. */
    val focusRequest: LiveData<InputComponentInfo?> = _focusRequest

    private val _sendError = MutableLiveData<ErrorType?>(null)

    /** Why the answers could not be registered, or null. */
    val sendError: LiveData<ErrorType?> = _sendError

    private val errorMessages = HashMap<InputComponentInfo, MutableLiveData<List<String>>>()

    /** The components whose checks have run (left once, or the confirm tried). */
    private val checked = HashSet<InputComponentInfo>()

    private var sending = false

    /**
     * Loads the form at [href] and shows its inputs.
     */
    fun load(href: String) {
        screen.value = Screen.Loading
        viewModelScope.launch {
            repository.fetch(href).fold(
                onSuccess = {
                    _form.value = it
                    screen.value = Screen.Input
                },
                onFailure = { screen.value = Screen.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    /** The error messages of [info] as its checks give them (empty when it passes). */
    fun errorMessageForComponent(info: InputComponentInfo): LiveData<List<String>> =
        errorMessages.getOrPut(info) { MutableLiveData(emptyList()) }

    /** Shows [view] above the keyboard. */
    fun showKeyboardAccessoryView(view: View) {
        _keyboardAccessoryView.value = view
    }

    /** Hides [view] if it is the one above the keyboard. */
    fun hideKeyboardAccessoryView(view: View) {
        if (_keyboardAccessoryView.value == view) _keyboardAccessoryView.value = null
    }

    /** Checks [info] once the user leaves it. */
    fun onComponentLostFocus(info: InputComponentInfo) {
        checked += info
        publish(info)
    }

    /** Takes [text] as the answer of [info]; an answer checked before is checked again. */
    fun onTextChanged(info: InputTextComponentInfo, text: String) {
        info.value = text
        if (info in checked) publish(info)
    }

    /**
     * Checks every answer: shows the confirm list when all pass, else focuses the first that fails.
     */
    fun onConfirmClick() {
        val leaves = leaves()
        checked += leaves
        leaves.forEach(::publish)
        val failing = leaves.firstOrNull { check(it).isNotEmpty() }
        if (failing == null) {
            screen.value = Screen.Confirm
        } else {
            _focusRequest.value = failing
        }
    }

    /** Goes back to the inputs with [info] focused, to change its answer. */
    fun onListItemClick(info: InputComponentInfo) {
        screen.value = Screen.Input
        _focusRequest.value = info
    }

    /** The focus request is done. */
    fun onFocusRequested() {
        _focusRequest.value = null
    }

    /** Registers the answers, then shows the complete screen. */
    fun onRegisterClick() {
        val form = _form.value ?: return
        if (sending) return
        sending = true
        updateRegisterButton()
        viewModelScope.launch {
            val answers = form.components.fold(emptyMap<String, String>()) { all, it -> all + it.answers() }
            repository.post(form.postUrl, answers).fold(
                onSuccess = { screen.value = Screen.Complete },
                onFailure = { _sendError.value = ErrorType.fromNetWorkError(it) },
            )
            sending = false
            updateRegisterButton()
        }
    }

    /** The registration error is told. */
    fun onSendErrorShown() {
        _sendError.value = null
    }

    /**
     * Whether leaving now must be asked first: on the inputs or the confirm list with any answer
     * given.
     */
    fun needsExitConfirmation(): Boolean =
        (screen.value == Screen.Input || screen.value == Screen.Confirm) && leaves().any { it.hasValue() }

    /** The messages of the checks of [info] (a name part, a text, or a date field). */
    private fun check(info: InputComponentInfo): List<String> = when (info) {
        is InputTextComponentInfo -> checkText(info)
        is InputDateComponentInfo.Field -> checkDate(info)
        is CompositeInputComponentInfo -> info.inputComponents.flatMap(::check).distinct()
        else -> emptyList()
    }

    private fun checkText(info: InputTextComponentInfo): List<String> {
        val value = info.value.trim()
        return when {
            value.isEmpty() -> if (info.required) listOf(context.getString(R.string.form2_error_required)) else emptyList()
            info.type.keyboard == InputTextComponentInfo.Type.Keyboard.Email && !EMAIL.matches(value) ->
                listOf(context.getString(R.string.form2_error_email))
            info.type.keyboard == InputTextComponentInfo.Type.Keyboard.Kana && !KANA.matches(value) ->
                listOf(context.getString(R.string.form2_error_kana))
            else -> emptyList()
        }
    }

    /**
     * An empty date fails only when required; a date with any part typed needs every part it asks
     * for, making a day that exists (a year of 4 digits, a month of 1 to 12, a day in that month).
     */
    private fun checkDate(field: InputDateComponentInfo.Field): List<String> {
        if (!field.hasAnyValue()) {
            return if (field.required) listOf(context.getString(R.string.form2_error_required)) else emptyList()
        }
        val asks = field.inputType
        val year = if (InputDateComponentInfo.InputType.Year in asks) field.year.takeIf { it.length == 4 }?.toIntOrNull() else LEAP_YEAR
        val month = if (InputDateComponentInfo.InputType.Month in asks) field.month.toIntOrNull()?.takeIf { it in 1..12 } else 1
        val day = if (InputDateComponentInfo.InputType.Day in asks) field.day.toIntOrNull() else 1
        val valid = year != null && month != null && day != null &&
            day in 1..GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        return if (valid) emptyList() else listOf(context.getString(R.string.form2_error_date))
    }

    /** Publishes the messages of [info], and of the composite it is a part of. */
    private fun publish(info: InputComponentInfo) {
        (errorMessageForComponent(info) as MutableLiveData).value = check(info)
        _form.value?.components?.filterIsInstance<CompositeInputComponentInfo>()
            ?.firstOrNull { info in it.inputComponents }
            ?.let { parent ->
                (errorMessageForComponent(parent) as MutableLiveData).value =
                    parent.inputComponents.filter { it in checked }.flatMap(::check).distinct()
            }
        updateRegisterButton()
    }

    private fun updateRegisterButton() {
        _registerButtonEnabled.value = !sending && _form.value != null && leaves().all { check(it).isEmpty() }
    }

    /** The components that take a typed answer (the parts of the composites). */
    private fun leaves(): List<InputComponentInfo> = _form.value?.components.orEmpty().flatMap {
        if (it is CompositeInputComponentInfo) it.inputComponents else listOf(it)
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val KANA = Regex("[\\u30A0-\\u30FF\\s\\u3000]+")

        /** The year a date without one is checked in, so that 29 February passes. */
        const val LEAP_YEAR = 2000
    }
}
