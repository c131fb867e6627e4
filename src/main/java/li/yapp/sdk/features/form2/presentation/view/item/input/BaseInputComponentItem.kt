package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.databinding.ViewDataBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import viewholder.BindingViewHolder

/**
 * An input row of the form ([inputComponentInfo]) shown in a data-binding [layout].
 */
abstract class BaseInputComponentItem<B : ViewDataBinding>(
    val inputComponentInfo: InputComponentInfo,
) {
    /** The layout of the row. */
    abstract val layout: Int

    /** Whether another input follows this one (its keyboard action then moves on to it). */
    var hasNextInputComponent: Boolean = false

    /** Shows the component in [viewBinding]. */
    abstract fun bind(viewBinding: B)

    /** The row is recycled: what bind started is undone. */
    open fun unbind(viewHolder: BindingViewHolder<B>) {
    }

    /** Gives the focus to the first part of the component. */
    open fun requestFocus() {
    }
}
