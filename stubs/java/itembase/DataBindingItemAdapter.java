/*
 * Stand-in for Groupie's GroupAdapter, which no registry here serves: shows a list of
 * DataBindingItems in a RecyclerView, each in a row of its own layout.
 */
package itembase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row takes its item's layout as its view type; a holder is made through the first item of
 * that layout, and the item bound to each holder is kept so onViewRecycled can unbind it.
 */
public class DataBindingItemAdapter extends RecyclerView.Adapter<DataBindingItemViewHolder<ViewDataBinding>> {
    private final List<DataBindingItem<? extends ViewDataBinding>> items = new ArrayList<>();
    /** The item each row shows, for its unbind. */
    private final Map<RecyclerView.ViewHolder, DataBindingItem<ViewDataBinding>> bound = new HashMap<>();

    /** Shows [newItems] in place of the items shown. */
    public void update(@NonNull List<? extends DataBindingItem<? extends ViewDataBinding>> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row, whereas Groupie's update diffs the old and new items with DiffUtil
        // and notifies only the changes.
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private DataBindingItem<ViewDataBinding> itemAt(int position) {
        return (DataBindingItem<ViewDataBinding>) items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DataBindingItemViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (DataBindingItem<? extends ViewDataBinding> item : items) {
            if (item.getLayout() == viewType) {
                @SuppressWarnings("unchecked")
                DataBindingItem<ViewDataBinding> typed = (DataBindingItem<ViewDataBinding>) item;
                return typed.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        throw new IllegalStateException("no item of layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingItemViewHolder<ViewDataBinding> holder, int position) {
        bound.put(holder, itemAt(position));
        itemAt(position).bind(holder.binding, position);
        holder.binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(@NonNull DataBindingItemViewHolder<ViewDataBinding> holder) {
        DataBindingItem<ViewDataBinding> item = bound.remove(holder);
        if (item != null) {
            item.unbind(holder);
        }
    }
}
