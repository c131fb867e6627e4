/*
 * Stand-in for Groupie's data-binding view holder (com.xwray.groupie.databinding.GroupieViewHolder,
 * here under the shrunk package name the app's files use), which no registry here serves: a
 * RecyclerView holder of a row's binding.
 */
package viewholder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NonNull
    public final T binding;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
