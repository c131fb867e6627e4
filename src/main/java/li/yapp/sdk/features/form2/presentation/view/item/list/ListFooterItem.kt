/*
 * Binds the list screen's footer row to the form view model and appearance. It keeps one observer
 * of the view model's register-button-enabled state attached to the row's current binding, and
 * each bind must drop the previous observer before adding a new one.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import androidx.lifecycle.LifecycleOwner

import itembase.DataBindingItem

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

import listitem.RegisterButtonEnabledObserver

class ListFooterItem(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
) : DataBindingItem<ItemForm2ListFooterBinding>() {

    /**
     * Observer added by the last bind, or null before the first bind; it is kept only so the next
     * bind can remove it.
     */
    private var registerButtonEnabledObserver: RegisterButtonEnabledObserver? = null

    override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
        viewBinding.viewModel = viewModel
        viewBinding.appearance = appearance

        // The observer is tied to lifecycleOwner, not to this row. Each bind replaces the one of
        // the bind before.
        registerButtonEnabledObserver?.let(viewModel.registerButtonEnabled::removeObserver)
        registerButtonEnabledObserver = RegisterButtonEnabledObserver(viewBinding)
            .also { viewModel.registerButtonEnabled.observe(lifecycleOwner, it) }
    }

    override fun getLayout(): Int = R.layout.item_form2_list_footer
}
