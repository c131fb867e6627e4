/*
 * Stand-in for Groupie's data-binding item (com.xwray.groupie.databinding.BindableItem, here under
 * the shrunk package name the app's files use), which no registry here serves: a RecyclerView row
 * of a data-binding layout, bound through DataBindingUtil. DataBindingItemAdapter stands in for
 * Groupie's GroupAdapter.
 */
package itembase;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingItem<T extends ViewDataBinding> {

    /** The layout of the row. */
    @LayoutRes
    public abstract int getLayout();

    /** Shows the item in [viewBinding], the row at [position]. */
    public abstract void bind(@NonNull T viewBinding, int position);

    /** The row is recycled: what bind started is to be undone. */
    public void unbind(@NonNull DataBindingItemViewHolder<T> viewHolder) {
    }

    /** The holder of a row inflated from [getLayout]. */
    @NonNull
    public DataBindingItemViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new DataBindingItemViewHolder<>(binding);
    }
}
