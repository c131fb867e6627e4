package listitem

import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding

/**
 * Enables the register button of the confirm list's footer ([binding]) as the view model says;
 * a disabled button is dimmed.
 */
class RegisterButtonEnabledObserver(
    private val binding: ItemForm2ListFooterBinding,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.registerButton.isEnabled = value
        binding.registerButton.alpha = if (value) 1f else DISABLED_ALPHA
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
