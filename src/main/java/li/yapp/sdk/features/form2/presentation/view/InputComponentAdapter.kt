/*
 * Lays out one row per input item, using each item's layout id as the view type, so RecyclerView
 * inflates that layout through data binding. On bind the holder's binding goes to the item and the
 * pair is recorded; on recycle the same item is looked up and undoes its bind.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import viewholder.BindingViewHolder

/**
 * Shows the form's input [items] in a RecyclerView, one row each.
 */
class InputComponentAdapter(
    private val items: List<BaseInputComponentItem<out ViewDataBinding>>,
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /** The item each row shows, for its unbind. */
    private val bound = HashMap<BindingViewHolder<ViewDataBinding>, BaseInputComponentItem<ViewDataBinding>>()

    /**
     * The holder's binding comes from the layout the item names, since the view type ties the two
     * together.
     */
    @Suppress("UNCHECKED_CAST")
    private fun itemAt(position: Int) = items[position] as BaseInputComponentItem<ViewDataBinding>

    override fun getItemCount(): Int = items.size

    /**
     * Rows of the same layout share view types and so can reuse each other's holders.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // Recorded because onViewRecycled gets only the holder, not its position.
        bound[holder] = itemAt(position)
        itemAt(position).bind(holder.binding)
    }

    override fun onViewRecycled(holder: BindingViewHolder<ViewDataBinding>) {
        // Only a holder that was bound is unbound, and its entry is dropped at the same time.
        bound.remove(holder)?.unbind(holder)
    }
}
