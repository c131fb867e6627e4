/*
 * Binds one text field row: it sets the binding variables, replaces the view's text watcher with
 * one that sends every edit to the view model, sets the keyboard action from
 * hasNextInputComponent, and observes the view model's error messages for this component. Tags on
 * the views hold the watcher and the observed LiveData, so a later bind of a reused view can
 * remove the earlier watcher and unbind can stop observing. boundViewBinding keeps the current
 * binding between bind and unbind for requestFocus.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import viewholder.BindingViewHolder

/**
 * A text input: what is typed goes to the view model, the checks run when the field is left, and
 * their messages show under it. [recyclerView] is the list the row is in (not used here).
 */
class InputTextComponentItem(
    @JvmField val componentInfo: InputTextComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: ViewGroup?,
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {

    /** What the icon button beside the field asks for. */
    interface IconActionListener {
        /** Reads the text of [componentInfo] from a barcode of the [availableBarcodeTypes]. */
        fun scanBarCode(componentInfo: InputTextComponentInfo, availableBarcodeTypes: Int)
    }

    /**
     * Told when the icon button is tapped (ViewClickListener kind 1 calls it); none is set while
     * the app has no barcode reader.
     */
    @JvmField
    var iconActionListener: IconActionListener? = null

    override val layout = R.layout.item_form2_input_text_component

    private var boundViewBinding: ItemForm2InputTextComponentBinding? = null

    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        val context = viewBinding.root.context
        boundViewBinding = viewBinding
        viewBinding.componentInfo = componentInfo
        viewBinding.appearance = componentInfo.appearance
        // Executed at once, so the bound values are applied now, before the text watcher below is
        // attached.
        viewBinding.executePendingBindings()

        // A reused view may still carry the watcher of an earlier bind; it is found by its tag and
        // removed, so only one watcher reports edits.
        val editText = viewBinding.editText
        (editText.getTag(R.id.form2TextEditTextWatcher) as? TextWatcher)?.let(editText::removeTextChangedListener)
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(componentInfo, s?.toString().orEmpty())
            }
        }.also {
            editText.addTextChangedListener(it)
            // Stored on the view so the next bind of this view can find and remove it.
            editText.setTag(R.id.form2TextEditTextWatcher, it)
        }
        // Next moves on to the following input; the last input gets Done.
        editText.imeOptions = if (hasNextInputComponent) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        // Focus marks the frame selected; leaving the field hands the component to the view model
        // for its checks.
        editText.setOnFocusChangeListener { _, hasFocus ->
            viewBinding.floatingLabelLayout.isSelected = hasFocus
            if (!hasFocus) viewModel.onComponentLostFocus(componentInfo)
        }
        // A tap anywhere in the frame focuses the field.
        viewBinding.floatingLabelLayout.setOnClickListener { editText.requestFocus() }

        // A readonly field starts with the readonly notice in the error style; the error observer
        // below replaces the text each time it emits.
        if (componentInfo.readonly) {
            viewBinding.infoMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                context, listOf(context.getString(R.string.form2_info_message_readonly)),
            )
        }
        // The LiveData is kept in a tag on the root, so unbind can remove this item's observers
        // from it.
        viewModel.errorMessageForComponent(componentInfo).also {
            it.observe(lifecycleOwner) { messages ->
                viewBinding.infoMessage.text = componentInfo.appearance.error.decorateErrorMessages(context, messages)
            }
        }.let {
            viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, it)
        }
    }

    override fun unbind(viewHolder: BindingViewHolder<ItemForm2InputTextComponentBinding>) {
        // Removes every observer this lifecycle owner has on that LiveData, then clears the tag.
        boundViewBinding?.root?.let { view ->
            (view.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
            view.setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        boundViewBinding = null
        super.unbind(viewHolder)
    }

    /**
     * Does nothing while the row is not bound.
     */
    override fun requestFocus() {
        boundViewBinding?.editText?.requestFocus()
    }
}
