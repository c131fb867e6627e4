/*
 * Keeps the name input item's root margin in step with its appearance variable. setAppearance,
 * reached directly or through setVariable, stores the value, marks the binding dirty, notifies
 * property listeners and requests a rebind. executeBindings then clears the flag and applies the
 * margin. The standard and kana rows are only located and handed to the base class; nothing here
 * binds them.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.Form2BindingSupport;

/**
 * Binds the variables of ItemForm2InputNameComponentBinding to its views, all at once on each rebind.
 */
public class ItemForm2InputNameComponentBindingImpl extends ItemForm2InputNameComponentBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so the standard row lands at 1 and the kana row at 2, matching the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.standard_field, 1);
        sViewsWithIds.put(R.id.kana_field, 2);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2InputNameComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two rows that carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemForm2InputNameComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above and replaced here with this binding.
        // invalidateAll then queues the first bind; until that bind runs, the initial -1 flag
        // keeps hasPendingBindings true.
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

    /**
     * Shared by the setter: mark dirty under the same lock that hasPendingBindings reads, tell
     * listeners which variable changed, then request a rebind. The rebind reapplies everything,
     * not just that variable.
     */
    private void changed(int variableId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.appearance == variableId) {
            setAppearance((InputNameComponentInfo.Appearance) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAppearance(@Nullable InputNameComponentInfo.Appearance appearance) {
        this.mAppearance = appearance;
        changed(BR.appearance);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no appearance the root keeps whatever margin it already had; it is not reset.
        if (mAppearance != null) {
            Form2BindingSupport.setMargin(getRoot(), mAppearance.getMargin());
        }
    }
}
