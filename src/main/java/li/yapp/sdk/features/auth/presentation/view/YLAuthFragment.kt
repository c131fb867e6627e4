/*
 * Builds the sign-in screen on a data-bound layout and links it to YLAuthViewModel both ways. Text
 * watchers copy the typed id, password and e-mail into the view model's LiveData, and observers on
 * that LiveData pass each value to a handler built with this fragment. The three buttons are
 * Compose content made from their labels and the view model. Their actions come back through the
 * view model's events flow, which is collected while the view exists. binding lives from
 * onCreateView to onDestroyView, so later steps read it and return when it is null.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.core.animation.doOnEnd
import androidx.core.view.marginTop
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import auth.ui.EmailInputChangeHandler
import auth.ui.ForgetButtonContent
import auth.ui.FormSlideListener
import auth.ui.InputForgetFadeListener
import auth.ui.LoginButtonContent
import auth.ui.LoginStateUpdater
import auth.ui.PasswordIconUpdater
import auth.ui.PasswordVisibilityToggle
import auth.ui.SendButtonContent
import auth.ui.SendMailFadeListener
import auth.ui.SplashFadeListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel.Event

/**
 * The sign-in screen: the splash fades into the form, whose logo and rows slide up; Login signs in
 * with the id and password (a failure shows an error dialog), Forget fades in the form that mails
 * a link to set a new password, and Send fades that into the message that the mail was sent.
 */
@AndroidEntryPoint(Fragment::class)
class YLAuthFragment : Hilt_YLAuthFragment() {

    /** The screen's state and its buttons' actions. */
    val viewModel: YLAuthViewModel by viewModels()

    /** The screen's views while they exist. */
    @JvmField
    var binding: FragmentAuthBinding? = null

    /**
     * The layout is bound to viewLifecycleOwner rather than to the fragment, so its LiveData
     * bindings stop when the view is destroyed, even though the fragment is kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Each watcher writes null when the Editable is null. The view model's LiveData start at
        // "", so the observers below get a value before anything is typed.
        binding.idInput.doAfterTextChanged { viewModel.inputId.value = it?.toString() }
        binding.passwordInput.doAfterTextChanged { viewModel.inputPassword.value = it?.toString() }
        binding.emailInput.doAfterTextChanged { viewModel.inputEmail.value = it?.toString() }
        // Setting the text to null empties the field, which fires the watcher above, so inputId
        // becomes "" as well.
        binding.idDelete.setOnClickListener { binding.idInput.text = null }
        binding.emailDelete.setOnClickListener { binding.emailInput.text = null }
        // A null or false value becomes true, and true becomes false.
        binding.passwordShowIcon.setOnClickListener {
            viewModel.isPasswordVisible.value = viewModel.isPasswordVisible.value != true
        }
        val onId = LoginStateUpdater(this)
        val onPassword = PasswordIconUpdater(this)
        val onEmail = EmailInputChangeHandler(this)
        val onPasswordVisible = PasswordVisibilityToggle(this)
        // Observers are tied to viewLifecycleOwner, so they go away with the view and are not
        // added a second time when a new view is made.
        viewModel.inputId.observe(viewLifecycleOwner) { onId.invoke(it) }
        viewModel.inputPassword.observe(viewLifecycleOwner) { onPassword.invoke(it) }
        viewModel.inputEmail.observe(viewLifecycleOwner) { onEmail.invoke(it) }
        viewModel.isPasswordVisible.observe(viewLifecycleOwner) { onPasswordVisible.invoke(it) }

        val login = LoginButtonContent(getString(R.string.auth_login_button), viewModel)
        val forget = ForgetButtonContent(getString(R.string.auth_forget_button), viewModel)
        val send = SendButtonContent(getString(R.string.auth_send_button), viewModel)
        binding.loginButton.setContent { login.invoke(currentComposer, 0) }
        binding.forgetButton.setContent { forget.invoke(currentComposer, 0) }
        binding.sendButton.setContent { send.invoke(currentComposer, 0) }

        // Collection is cancelled with the view. Events sent in the meantime wait in the view
        // model's buffered channel, and the next view's collector takes them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    // Finishing the hosting activity closes the whole sign-in screen.
                    Event.LoggedIn -> requireActivity().finish()
                    Event.LoginFailed -> requireContext().showConfirmMessageDialog(
                        R.string.auth_title_login_error,
                        R.string.auth_message_login_error,
                    )
                    Event.ShowForget -> animate(InputForgetFadeListener(this@YLAuthFragment))
                    Event.MailSent -> animate(SendMailFadeListener(this@YLAuthFragment))
                }
            }
        }
        // The splash fade, and the form slide chained after it, run only when there is no saved
        // state. A recreated view skips both.
        if (savedInstanceState == null) {
            animate(SplashFadeListener(this)) { slideForm() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment then holds no views after they are destroyed, and the null checks in later
        // steps return early.
        binding = null
    }

    /** Slides the logo and the rows up from where the layout puts them, fading the rows in. */
    private fun slideForm() {
        val binding = binding ?: return
        // The value is negative, so the animator runs from 0 down to minus the dimension. For
        // example, a 120px dimension gives values from 0 to -120.
        val range = -resources.getDimensionPixelSize(R.dimen.auth_form_slide)
        // The layout's current top margins are read once here and handed to the listener as its
        // starting points.
        val listener = FormSlideListener(
            range, this, binding.logo.marginTop, binding.idLabel.marginTop, binding.idInput.marginTop,
            binding.idUnderline.marginTop, binding.passwordLabel.marginTop, binding.passwordInput.marginTop,
            binding.passwordUnderline.marginTop,
        )
        // The end is the slide distance rather than 1, so the animated value is in pixels.
        animate(listener, range.toFloat())
    }

    /** Runs [listener] on values from 0 to [end], then [onEnd]. */
    private fun animate(listener: ValueAnimator.AnimatorUpdateListener, end: Float = 1f, onEnd: () -> Unit = {}) {
        // Each call starts a new animator from 0 to end over ANIMATION_DURATION. onEnd runs when
        // that animator ends, which is how the splash fade hands over to slideForm.
        ValueAnimator.ofFloat(0f, end).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(listener)
            doOnEnd { onEnd() }
            start()
        }
    }

    companion object {
        /** How long each of the screen's animations takes (ms). */
        const val ANIMATION_DURATION = 400L
    }
}
