/*
 * Binds the list screen's header row by handing the form view model and the list appearance to its
 * data binding; it registers no observers, so nothing needs undoing when the row is rebound.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import itembase.DataBindingItem

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListHeaderItem(
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
) : DataBindingItem<ItemForm2ListHeaderBinding>() {

    override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
        viewBinding.viewModel = viewModel
        viewBinding.appearance = appearance

    }

    override fun getLayout(): Int = R.layout.item_form2_list_header
}
