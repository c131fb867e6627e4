/*
 * Binds a date input component whose fields each split into year, month and day edit texts. The
 * first field fills the root binding, and each further field gets a nested copy of the same layout
 * in subComponents; child views are reused, inflated or removed to match the field count. For
 * every field, bind registers a text watcher on each part, a global focus listener and an
 * error-message observer, and tags each on its view so a rebind replaces them and unbind removes
 * the observers. One keyboard accessory per bind holds year, month and day buttons. The buttons
 * move focus inside whichever field the focus listeners last recorded in
 * currentFocusedTextEditContainer.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Rect
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import viewholder.BindingViewHolder

class InputDateComponentItem(
    private val componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseInputComponentItem<ItemForm2InputDateComponentBinding>(componentInfo) {

    override val layout = R.layout.item_form2_input_date_component

    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        // Kept so requestFocus and unbind can reach the root binding after bind returns.
        this.boundViewBinding = viewBinding

        // The first field always goes into the root binding. It counts as last only when it is the
        // sole field.
        componentInfo.fields.getOrNull(0)?.let { field ->
            bindDateFields(
                binding = viewBinding,
                fieldInfo = field,
                appearance = componentInfo.appearance,
                isLast = componentInfo.fields.size == 1
            )
        }

        if (componentInfo.fields.size >= 2) {
            // Sub-fields share the component appearance, but the first property of the copy is
            // replaced by a MarginAppearance of the vertical field margin and 0.
            val subFieldAppearance = componentInfo.appearance.copy(
                MarginAppearance(
                    context.resources.getDimensionPixelSize(R.dimen.form2_input_date_field_vertical_margin),
                    0
                )
            )

            // The index runs from 0 over fields 1..n-1, so field i+1 maps to child i. With 3
            // fields and 1 existing child, index 0 reuses that child and index 1 inflates a new
            // one. Inflating with attachToRoot true appends the view, which then becomes child 1.
            componentInfo.fields.drop(1).forEachIndexed { index, field ->
                val fieldBinding = if (index < viewBinding.subComponents.childCount) {
                    DataBindingUtil.getBinding<ItemForm2InputDateComponentBinding>(viewBinding.subComponents.getChildAt(index))
                } else {
                    DataBindingUtil.inflate<ItemForm2InputDateComponentBinding>(
                        layoutInflater,
                        R.layout.item_form2_input_date_component,
                        viewBinding.subComponents,
                        true
                    )
                }

                // A child with no data binding gives null, and that field is skipped.
                fieldBinding?.let { binding ->
                    bindDateFields(
                        binding = binding,
                        fieldInfo = field,
                        appearance = subFieldAppearance,
                        isLast = index == componentInfo.fields.size - 2
                    )
                }
            }

            // Remove sub-component views left over from an earlier bind with more fields.
            (componentInfo.fields.size - 1 until viewBinding.subComponents.childCount).forEach {
                // The index stays fixed because each removal shifts later children down. With 3
                // fields and 4 children, index 2 is removed twice. Its error observers go with it.
                (viewBinding.subComponents.getChildAt(componentInfo.fields.size - 1).getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
                viewBinding.subComponents.removeViewAt(componentInfo.fields.size - 1)
            }
        } else {
            // With one field or none, no sub-component views are needed.
            viewBinding.subComponents.removeAllViews()
        }

        // A new accessory is inflated on every bind and replaces the earlier one. Its buttons read
        // currentFocusedTextEditContainer at click time, so they act on whichever field holds
        // focus then.
        ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(LayoutInflater.from(context)).apply {
            btnSelectYear.setOnClickListener { currentFocusedTextEditContainer?.editYear?.requestFocus() }
            btnSelectMonth.setOnClickListener { currentFocusedTextEditContainer?.editMonth?.requestFocus() }
            btnSelectDay.setOnClickListener { currentFocusedTextEditContainer?.editDay?.requestFocus() }
        }.also {
            keyboardAccessoryViewBinding = it
        }
    }

    /**
     * Walks the root and every sub-component child, stops their error observers and clears the
     * tag, then lets the base class finish.
     */
    override fun unbind(viewHolder: BindingViewHolder<ItemForm2InputDateComponentBinding>) {
        boundViewBinding?.let { binding ->
            (listOf(binding.root) + binding.subComponents.children)
                .forEach { view ->
                    (view.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.let { liveData ->
                        liveData.removeObservers(lifecycleOwner)
                    }
                    view.setTag(R.id.form2ErrorMessagesLiveData, null)
                }
        }
        boundViewBinding = null
        super.unbind(viewHolder)
    }

    /**
     * Focuses the first part the first field shows, checked in year, month, day order. It does
     * nothing when there are no fields, no part type matches or the item is not bound.
     */
    override fun requestFocus() {
        val fieldInfo = componentInfo.fields.getOrNull(0) ?: return
        when {
            fieldInfo.inputType?.contains(InputDateComponentInfo.InputType.Year) == true -> {
                boundViewBinding?.editYear?.requestFocus()
            }
            fieldInfo.inputType?.contains(InputDateComponentInfo.InputType.Month) == true -> {
                boundViewBinding?.editMonth?.requestFocus()
            }
            fieldInfo.inputType?.contains(InputDateComponentInfo.InputType.Day) == true -> {
                boundViewBinding?.editDay?.requestFocus()
            }
        }
    }

    private var boundViewBinding: ItemForm2InputDateComponentBinding? = null
    private var keyboardAccessoryViewBinding: ItemForm2InputDateComponentKeyboardAccessoryBinding? = null
    /**
     * Set by a field's focus listener when focus enters that field. Cleared only by the same field
     * when focus leaves it.
     */
    private var currentFocusedTextEditContainer: ItemForm2InputDateComponentBinding? = null

    /**
     * Shows only the accessory buttons for the parts this field has. It marks as selected the
     * button whose edit text now has focus.
     */
    private fun onElementFocused(
        item: InputDateComponentItem,
        viewBinding: ItemForm2InputDateComponentBinding,
        focusedView: View?,
        fieldInfo: InputDateComponentInfo.Field
    ) {
        item.keyboardAccessoryViewBinding?.apply {
            btnSelectYear?.apply {
                visibility = if (InputDateComponentInfo.InputType.Year in fieldInfo.inputType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                isSelected = focusedView == viewBinding.editYear
            }

            btnSelectMonth?.apply {
                visibility = if (InputDateComponentInfo.InputType.Month in fieldInfo.inputType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                isSelected = focusedView == viewBinding.editMonth
            }

            btnSelectDay?.apply {
                visibility = if (InputDateComponentInfo.InputType.Day in fieldInfo.inputType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                isSelected = focusedView == viewBinding.editDay
            }
        }
    }

    /**
     * Wires one date part. dateLength is its digit count (4 for year, 2 for month and day) and
     * nextFocusView is the part after it.
     */
    private fun setupDateEditText(
        editText: EditText,
        viewBinding: ItemForm2InputDateComponentBinding,
        fieldInfo: InputDateComponentInfo.Field,
        dateLength: Int,
        nextFocusView: EditText?,
        overrideNextField: Int?
    ) {
        // Fresh state for each setup, shared only with the watcher made below.
        val dateSeparated = Ref.BooleanRef()
        val overriddenText = Ref.ObjectRef<String>()
        overriddenText.element = ""

        (editText.getTag(R.id.form2DateEditTextWatcher) as? TextWatcher)?.let {
            // Removing the watcher tagged by an earlier bind keeps watchers from stacking on a
            // reused EditText.
            editText.removeTextChangedListener(it)
        }

        editText.addTextChangedListener(DateTextWatcher(
            overriddenText,
            dateSeparated,
            overrideNextField,
            editText,
            this,
            fieldInfo,
            nextFocusView,
            dateLength,
            viewBinding
        ).also {
            editText.setTag(R.id.form2DateEditTextWatcher, it)
        })

        // Center the text horizontally based on the width of the widest possible value.
        if (!editText.isLaidOut || editText.isLayoutRequested) {
            // Before layout the width is not yet valid, so padding waits for the first layout
            // pass. The listener removes itself so later layouts keep that padding.
            editText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    // Left padding is (view width - width of dateLength eights) / 2. For a width
                    // of 200 px and "8888" measuring 80 px, the padding is 60 px.
                    editText.setPadding(
                        (editText.width - Rect().apply {
                            editText.paint.getTextBounds("8".repeat(dateLength), 0, dateLength, this)
                        }.width()) / 2,
                        editText.paddingTop,
                        editText.paddingRight,
                        editText.paddingBottom
                    )
                }
            })
        } else {
            editText.setPadding(
                (editText.width - Rect().apply {
                    editText.paint.getTextBounds("8".repeat(dateLength), 0, dateLength, this)
                }.width()) / 2,
                editText.paddingTop,
                editText.paddingRight,
                editText.paddingBottom
            )
        }
    }

    /**
     * Binds one field's binding: part visibility, label state, watchers, IME actions, focus
     * handling and error messages. isLast marks the final field of the component.
     */
    private fun bindDateFields(binding: ItemForm2InputDateComponentBinding, fieldInfo: InputDateComponentInfo.Field, appearance: InputDateComponentInfo.Appearance, isLast: Boolean) {
        val context = binding.root.context
        binding.run {
            showYear = InputDateComponentInfo.InputType.Year in fieldInfo.inputType
            showMonth = InputDateComponentInfo.InputType.Month in fieldInfo.inputType
            showDay = InputDateComponentInfo.InputType.Day in fieldInfo.inputType
            this.fieldInfo = fieldInfo
            this.appearance = appearance
            // Applies the bound values now rather than on the next frame, so views read below
            // reflect them.
            executePendingBindings()
            if (fieldInfo.readonly) {
                infoMessage.text = appearance.error.decorateErrorMessages(context, listOf(context.getString(R.string.form2_info_message_readonly)))
            }

            // A field with a value keeps its label collapsed. An empty field unlocks the label and
            // expands it without animation.
            if (fieldInfo.hasAnyValue()) {
                floatingLabelLayout.setLockCollapsed(true)
            } else {
                floatingLabelLayout.setLockCollapsed(false)
                floatingLabelLayout.expand(false)
            }

            // Year moves on to month and month moves on to day. Day has no next part.
            setupDateEditText(editText = editYear, viewBinding = binding, fieldInfo = fieldInfo, dateLength = 4, nextFocusView = editMonth, overrideNextField = null)
            setupDateEditText(editText = editMonth, viewBinding = binding, fieldInfo = fieldInfo, dateLength = 2, nextFocusView = editDay, overrideNextField = 12)
            setupDateEditText(editText = editDay, viewBinding = binding, fieldInfo = fieldInfo, dateLength = 2, nextFocusView = null, overrideNextField = null)
            // Only the last shown part of the last field gets Done, and only when no input
            // component follows. A reused view starts from the layout's Next again.
            listOf(editYear, editMonth, editDay).forEach { it.imeOptions = EditorInfo.IME_ACTION_NEXT }
            // For a day-less field, month or else year takes Done, matching which parts are shown.
            if (isLast && !hasNextInputComponent) {
                (when {
                    showDay -> editDay
                    showMonth -> editMonth
                    else -> editYear
                }).imeOptions = EditorInfo.IME_ACTION_DONE
            }

            // Tapping the label of an editable field focuses its first shown part.
            if (!readonly) {
                floatingLabelLayout.setOnClickListener {
                    when {
                        binding.showYear -> binding.editYear
                        binding.showMonth -> binding.editMonth
                        else -> binding.editDay
                    }.requestFocus()
                }
            }

            // An empty field hides its edit texts so the expanded label shows alone. Focus makes
            // them visible again.
            editContainer.alpha = if (fieldInfo.hasAnyValue()) {
                1f
            } else {
                0f
            }

            object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    // A rebind replaces the tagged listener; stale listeners unregister themselves.
                    if (editContainer.getTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener) != this) {
                        editContainer.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
                        return
                    }
                    // Every field's listener sees every focus change in the window. This branch
                    // runs when focus lands on one of this field's edit texts.
                    if (newFocus?.parent == editContainer) {
                        // Only on entry from outside the field. Moving between year, month and day
                        // skips this block.
                        if (oldFocus?.parent != editContainer) {
                            floatingLabelLayout.isSelected = true
                            editContainer.alpha = 1f

                            keyboardAccessoryViewBinding?.let {
                                // The accessory appears only when there are at least two parts to
                                // switch between.
                                if (fieldInfo.inputType.size >= 2) {
                                    viewModel.showKeyboardAccessoryView(it.root)
                                } else {
                                    viewModel.hideKeyboardAccessoryView(it.root)
                                }
                            }

                            if (!fieldInfo.hasAnyValue()) {
                                (editContainer.children.firstOrNull { view ->
                                    view is EditText && view.visibility == View.VISIBLE
                                } as? EditText)?.let { firstVisibleEditText ->
                                    if (newFocus != firstVisibleEditText) {
                                        // Posted so focus is redirected after the current focus
                                        // change finishes. An empty field is thereby always filled
                                        // from its first shown part.
                                        firstVisibleEditText.post {
                                            firstVisibleEditText.requestFocus()
                                        }
                                    }
                                }
                            }
                        }

                        currentFocusedTextEditContainer = binding

                        onElementFocused(
                            item = this@InputDateComponentItem,
                            viewBinding = binding,
                            focusedView = newFocus,
                            fieldInfo = fieldInfo
                        )
                    } else {
                        // A selected label means this field held focus, so only the field being
                        // left does this work.
                        if (floatingLabelLayout.isSelected) {
                            // Focus may already have entered another field whose listener ran
                            // first. In that case this field must not clear that field's state or
                            // hide its accessory.
                            if (currentFocusedTextEditContainer == binding) {
                                currentFocusedTextEditContainer = null
                                keyboardAccessoryViewBinding?.let {
                                    viewModel.hideKeyboardAccessoryView(it.root)
                                }
                            }

                            floatingLabelLayout.isSelected = false
                            editContainer.alpha = if (fieldInfo.hasAnyValue()) {
                                1f
                            } else {
                                0f
                            }
                            // Raised once for each time focus leaves the field, after the
                            // empty-field alpha is restored.
                            viewModel.onComponentLostFocus(fieldInfo)
                        }
                    }
                }
            }.also {
                editContainer.viewTreeObserver.addOnGlobalFocusChangeListener(it)
                editContainer.setTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener, it)
            }

            viewModel.errorMessageForComponent(fieldInfo).also {
                // Inside binding.run, a bare lifecycleOwner would be the binding's (null here).
                it.observe(this@InputDateComponentItem.lifecycleOwner) { messages ->
                    binding.infoMessage.text = appearance.error.decorateErrorMessages(context, messages)
                }
            }.let {
                // Tagged on the root so unbind, or removal of a surplus sub-component, can stop
                // this observer.
                root.setTag(R.id.form2ErrorMessagesLiveData, it)
            }
        }
    }
}
