package listitem

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages

/**
 * Shows the error messages of [componentInfo] under its confirm-list row ([binding]), in the
 * list's error appearance; the message line is gone while there are none. [isSubComponent] tells
 * whether the row is a further value of a split composite.
 */
class ErrorMessagesObserver(
    private val isSubComponent: Boolean,
    private val binding: ItemForm2ListBinding,
    private val appearance: ListScreenAppearance,
    private val componentInfo: InputComponentInfo,
    private val context: Context,
) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        binding.errorMessage.text = appearance.error.decorateErrorMessages(context, value)
        binding.errorMessage.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
