/*
 * Builds a name input from child text components laid out in two rows. The standard row holds the
 * last name, a spacer and the first name. The kana row holds the optional kana last name, a spacer
 * and the optional kana first name. Both rows are cleared on each bind, and every field gets a
 * newly created InputTextComponentItem bound into an inflated text layout.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputNameComponentItem(
    private val componentInfo: InputNameComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {

    override val layout = R.layout.item_form2_input_name_component

    /**
     * The spacers and field order set the row layout. Each isLast argument ends up as the child's
     * hasNextInputComponent.
     */
    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        viewBinding.appearance = componentInfo.appearance
        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        val standardSpacerWidth = context.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)
        viewBinding.standardField.removeAllViews()
        // The last-name field always has the first-name field after it, so it is passed true.
        addTextField(
            info = componentInfo.lastNameFieldInfo,
            layoutInflater = layoutInflater,
            layout = viewBinding.standardField,
            isLast = true
        )
        viewBinding.standardField.apply {
            addView(Space(context).apply {
                minimumWidth = standardSpacerWidth
            })
        }
        // True when a kana field or another input component follows.
        addTextField(
            info = componentInfo.firstNameFieldInfo,
            layoutInflater = layoutInflater,
            layout = viewBinding.standardField,
            isLast = componentInfo.lastNameKanaFieldInfo != null || hasNextInputComponent
        )

        viewBinding.kanaField.removeAllViews()
        componentInfo.lastNameKanaFieldInfo?.let {
            addTextField(
                info = it,
                layoutInflater = layoutInflater,
                layout = viewBinding.kanaField,
                isLast = componentInfo.firstNameKanaFieldInfo != null || hasNextInputComponent
            )
        }
        // This spacer is added whether or not any kana field exists.
        viewBinding.kanaField.apply {
            addView(Space(context).apply {
                minimumWidth = standardSpacerWidth
            })
        }
        // True only when another input component follows the whole name component.
        componentInfo.firstNameKanaFieldInfo?.let {
            addTextField(
                info = it,
                layoutInflater = layoutInflater,
                layout = viewBinding.kanaField,
                isLast = hasNextInputComponent
            )
        }
    }

    /**
     * The child item lives only in this call, so this item keeps no reference to it. The inflated
     * view takes an equal 0.5 weight in its row.
     */
    private fun addTextField(info: InputTextComponentInfo, layoutInflater: LayoutInflater, layout: LinearLayout, isLast: Boolean) {
        val item = InputTextComponentItem(
            info,
            viewModel,
            lifecycleOwner,
            recyclerView
        )

        ItemForm2InputTextComponentBinding.inflate(layoutInflater).also {
            layout.addView(
                it.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.5f
                )
            )
            // Set before bind is called on the child.
            item.hasNextInputComponent = isLast
            item.bind(it)
        }
    }
}
