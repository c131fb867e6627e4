/*
 * setText stores the value, sets a dirty bit and requests a rebind; executeBindings takes and
 * clears the bits under the lock and writes mText into the history view when the text or
 * initial-bind bit is set.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

/**
 * Binds a word of the search history: the word's view shows text.
 */
public class CellPrHistoryBindingImpl extends CellPrHistoryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // bit 0: text, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CellPrHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CellPrHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.history.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending text bit is dropped, but the initial-bind bit
                // still makes executeBindings write the current mText.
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
        if (BR.text == variableId) {
            // A variable that is not a String fails this cast; an id other than BR.text leaves the
            // binding untouched and returns false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a setText landing after its snapshot
            // marks the text dirty again for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
        String text = mText;
        // Example: after setText("shoes") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the view
        // shows "shoes"; after invalidateAll they are 0x2, and mText, possibly null, is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read text
            TextViewBindingAdapter.setText(this.history, text);
        }
    }
}
