package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds the variables of ItemForm2InputDateComponentKeyboardAccessoryBinding to its views, all at once on each rebind.
 */
public class ItemForm2InputDateComponentKeyboardAccessoryBindingImpl extends ItemForm2InputDateComponentKeyboardAccessoryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_select_year, 1);
        sViewsWithIds.put(R.id.btn_select_month, 2);
        sViewsWithIds.put(R.id.btn_select_day, 3);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields.
        return false;
    }

    private void changed(int variableId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: the item sets the buttons' listeners and states.
    }
}
