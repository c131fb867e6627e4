/*
 * Stand-in for Groupie's data-binding view holder (com.xwray.groupie.databinding.GroupieViewHolder),
 * which no registry here serves: a RecyclerView holder of a row's binding.
 */
package itembase;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingItemViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NonNull
    public final T binding;

    public DataBindingItemViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
