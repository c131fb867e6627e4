/*
 * Builds the keyboard bar's binding by mapping the three button ids into slots and passing those
 * views up to the abstract class's final fields. There are no variables, so the constructor's last
 * steps are tagging the root and calling invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.R;

/**
 * Binds the views of ItemForm2InputDateComponentKeyboardAccessoryBinding; nothing else is bound: the item
 * sets the buttons' listeners and states.
 */
public class ItemForm2InputDateComponentKeyboardAccessoryBindingImpl extends ItemForm2InputDateComponentKeyboardAccessoryBinding {
    /**
     * Slot 0 is the root, so the ids take slots 1 to 3 and mapBindings is asked for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_select_year, 1);
        sViewsWithIds.put(R.id.btn_select_month, 2);
        sViewsWithIds.put(R.id.btn_select_day, 3);
    }

    public ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, so changing a view's type in the layout without changing its
        // cast here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
