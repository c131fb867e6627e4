package li.yapp.sdk.features.auth.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * The sign-in screen's state: the texts typed, what the form shows (set by the fragment's text
 * handlers and animations) and the buttons' actions.
 */
@HiltViewModel
class YLAuthViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
) : ViewModel() {

    /** What the screen is to do next, told by the buttons' actions. */
    enum class Event {
        /** Sign-in succeeded. */
        LoggedIn,

        /** Sign-in failed. */
        LoginFailed,

        /** The forgotten-password form is to come in. */
        ShowForget,

        /** The mail to set a new password was sent. */
        MailSent,
    }

    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    /** The events, each taken once. */
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /** The screen's settings from the sign-in service. */
    val data: AuthData? = authenticationManager.getAuthData()

    /** The id typed. */
    val inputId = MutableLiveData("")

    /** The password typed. */
    val inputPassword = MutableLiveData("")

    /** The e-mail address typed in the forgotten-password form. */
    val inputEmail = MutableLiveData("")

    /** Whether the password shows as text. */
    val isPasswordVisible = MutableLiveData(false)

    /** Whether Login signs in (id and password both typed). */
    val loginEnabled = MutableLiveData(false)

    /** The Login button's background (ARGB). */
    val loginButtonColor = MutableLiveData<Int?>()

    /** The Login button's text colour (ARGB). */
    val loginButtonTextColor = MutableLiveData<Int?>()

    /** Whether Send is enabled (an e-mail address typed). */
    val sendEnabled = MutableLiveData(false)

    /** The Send button's background (ARGB). */
    val sendButtonColor = MutableLiveData<Int?>()

    /** The Send button's text colour (ARGB). */
    val sendButtonTextColor = MutableLiveData<Int?>()

    /** The visibility of the id's clear icon. */
    val idDeleteVisibility = MutableLiveData(View.GONE)

    /** The visibility of the password's show icon. */
    val passwordShowIconVisibility = MutableLiveData(View.GONE)

    /** The visibility of the e-mail's clear icon. */
    val emailDeleteVisibility = MutableLiveData(View.GONE)

    /** The logo's top margin (px) as the form slides. */
    val logoMarginTop = MutableLiveData<Int>()

    /** The id label's top margin (px). */
    val idLabelMarginTop = MutableLiveData<Int>()

    /** The id field's top margin (px). */
    val idInputMarginTop = MutableLiveData<Int>()

    /** The id underline's top margin (px). */
    val idUnderlineMarginTop = MutableLiveData<Int>()

    /** The password label's top margin (px). */
    val passwordLabelMarginTop = MutableLiveData<Int>()

    /** The password field's top margin (px). */
    val passwordInputMarginTop = MutableLiveData<Int>()

    /** The password underline's top margin (px). */
    val passwordUnderlineMarginTop = MutableLiveData<Int>()

    /** The alpha of the form's rows and buttons. */
    val inputAlpha = MutableLiveData(0f)

    /** The alpha of the splash. */
    val splashContainerAlpha = MutableLiveData(1f)

    /** The alpha of the sign-in form. */
    val inputContainerAlpha = MutableLiveData(0f)

    /** The alpha of the forgotten-password form. */
    val forgetContainerAlpha = MutableLiveData(0f)

    /** The alpha of the e-mail field and Send, inside the forgotten-password form. */
    val sendMailContainerAlpha = MutableLiveData(1f)

    /** The alpha of the mail-sent message, inside the forgotten-password form. */
    val sendMailCompleteContainerAlpha = MutableLiveData(0f)

    /**
     * Signs in with the id and password typed, when both are; tells [events] how it went.
     */
    fun onLoginClick() {
        if (loginEnabled.value != true) return
        val id = inputId.value.orEmpty()
        val password = inputPassword.value.orEmpty()
        viewModelScope.launch {
            eventChannel.send(if (authenticationManager.login(id, password)) Event.LoggedIn else Event.LoginFailed)
        }
    }

    /**
     * Brings in the forgotten-password form.
     */
    fun onForgetClick() {
        eventChannel.trySend(Event.ShowForget)
    }

    /**
     * Has the sign-in service mail the address typed a link to set a new password, then tells
     * [events] that it was sent.
     */
    fun onSendClick() {
        val email = inputEmail.value.orEmpty()
        viewModelScope.launch {
            authenticationManager.sendPasswordResetMail(email)
            eventChannel.send(Event.MailSent)
        }
    }
}
