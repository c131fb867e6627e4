/*
 * Binds one list row for a form input component and attaches error message observers to it. A
 * composite component with no display text of its own is split: its first child that has a value
 * fills the row, and each further child with a value gets its own inflated row in the
 * sub-component container. Every bound view stores its error LiveData in a tag, which unbind reads
 * to remove the observers, so bind and unbind must come in pairs.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.LayoutInflater
import android.view.View

import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import itembase.DataBindingItem
import itembase.DataBindingItemViewHolder

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

import listitem.ErrorMessagesObserver

class ListItem(
    private val componentInfo: InputComponentInfo,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
    private val lifecycleOwner: LifecycleOwner,
) : DataBindingItem<ItemForm2ListBinding>() {
    override fun getLayout(): Int = R.layout.item_form2_list

    // Kept so that unbind can remove the error message observers.
    private var binding: ItemForm2ListBinding? = null

    override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
        val context = viewBinding.root.context

        binding = viewBinding

        // A recycled row may still hold sub rows from an earlier bind, so they are cleared before
        // new ones are added.
        viewBinding.subComponents.removeAllViews()

        val componentInfo = this.componentInfo
        // Example: a composite of three inputs where only the first and third have values gives
        // two values; the first fills this row and the third becomes one sub row.
        if (componentInfo is CompositeInputComponentInfo && componentInfo.getDisplayText(context).isEmpty()) {
            val values = componentInfo.inputComponents.filter { it.hasValue() }
            // When no child has a value, the composite itself is shown in the row.
            val primary = values.getOrNull(0) ?: componentInfo
            bindComponent(viewBinding, primary, appearance, false)

            if (values.size >= 2) {
                values.drop(1).forEachIndexed { _, sub ->
                    val binding = ItemForm2ListBinding.inflate(LayoutInflater.from(context))
                    // Sub rows use the list appearance with the sub-component top margin dimension
                    // and zero padding, and they are flagged as sub components.
                    bindComponent(
                        binding,
                        sub,
                        appearance.copy(
                            margin = MarginAppearance(
                                context.resources.getDimensionPixelSize(R.dimen.form2_list_sub_component_top_margin),
                                0
                            ),
                            padding = PaddingAppearance(0, 0, 0, 0)
                        ),
                        true
                    )
                    viewBinding.subComponents.addView(binding.root)
                }
            }
        } else {
            bindComponent(viewBinding, componentInfo, appearance, false)
        }
    }

    /**
     * For the main row and each sub row, removes every observer that lifecycleOwner holds on the
     * error LiveData saved in the view's tag, then clears the tag. Does nothing if bind has not
     * run since the last unbind.
     */
    override fun unbind(viewHolder: DataBindingItemViewHolder<ItemForm2ListBinding>) {
        super.unbind(viewHolder)
        binding?.let {
            val views = mutableListOf<View>()
            views.add(it.root)
            views.addAll(it.subComponents.children)
            views.forEach { view ->
                val liveData = view?.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>
                liveData?.removeObservers(lifecycleOwner)
                view?.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
    }

    private fun bindComponent(
        binding: ItemForm2ListBinding,
        componentInfo: InputComponentInfo,
        appearance: ListScreenAppearance,
        isSubComponent: Boolean,
    ) {
        val context = binding.root.context

        binding.apply {
            lifecycleOwner = this@ListItem.lifecycleOwner
            this.componentInfo = componentInfo
            this.appearance = appearance
            this.isSubComponent = isSubComponent
            // Clicks report this item's own componentInfo, not the child being bound, so a click
            // on a sub row reports the composite. Readonly components get no listener.
            onClickListener = if (this@ListItem.componentInfo.readonly) null else View.OnClickListener {
                viewModel.onListItemClick(this@ListItem.componentInfo)
            }
        }

        val errorMessagesLiveData = viewModel.errorMessageForComponent(componentInfo)

        errorMessagesLiveData.observe(
            lifecycleOwner,
            ErrorMessagesObserver(isSubComponent, binding, appearance, componentInfo, context)
        )

        // Saved on the root so unbind can find and detach this LiveData later.
        binding.root.setTag(R.id.form2ErrorMessagesLiveData, errorMessagesLiveData)
    }
}
