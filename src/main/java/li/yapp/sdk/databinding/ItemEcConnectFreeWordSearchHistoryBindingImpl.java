/*
 * Holds a two-bit dirty set for the history row and turns it into the word's text colour.
 * setAppearance and invalidateAll set bits under the object's lock and request a rebind;
 * executeBindings swaps them to zero under that lock and applies appearance.textColor.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import colors.ColorsKt;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;

/**
 * Binds a history row: the word takes its colour from appearance.textColor, or keeps its own.
 */
public class ItemEcConnectFreeWordSearchHistoryBindingImpl extends ItemEcConnectFreeWordSearchHistoryBinding {

    // bit 0: appearance, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public ItemEcConnectFreeWordSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root row (0) and the word (binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemEcConnectFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Slot 1's layout tag is cleared once it has been mapped; setRootTag then records this
        // binding on the root.
        this.history.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so a pending appearance bit is dropped; that loses
                // nothing, because bit 1 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((FreeWordSearchViewAppearance.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable FreeWordSearchViewAppearance.History appearance) {
        this.mAppearance = appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeWordSearchViewAppearance.History appearance = mAppearance;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the colour is applied
        // while appearance is still null; a later setAppearance sets 0x1 and applies it again.
        if ((dirtyFlags & 0x3L) != 0) {
            // read appearance.textColor
            String textColor = appearance != null ? appearance.getTextColor() : null;
            // The view's current colour goes in as the second argument, and it is what
            // parseColorOrDefault receives alongside a null when appearance or its textColor is
            // missing.
            this.history.setTextColor(ColorsKt.parseColorOrDefault(textColor, this.history.getCurrentTextColor()));
        }
    }
}
