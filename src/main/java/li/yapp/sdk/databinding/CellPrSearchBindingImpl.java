/*
 * Shows one search result in a list cell. setItem stores the entry and sets a dirty bit, and
 * executeBindings later copies its title and summary into the two text views, hiding the summary
 * when the entry has none. A flags word guarded by this object's lock links them: setters and
 * invalidateAll set bits, executeBindings takes and clears them in one step, and
 * hasPendingBindings reports whether any bits remain.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON;

/**
 * Binds a result of a search: its title, and its summary, which is gone when it has none.
 */
public class CellPrSearchBindingImpl extends CellPrSearchBinding {

    /**
     * Null, because the views are found by their layout tags and none by id alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // bit 0: item, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CellPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two text views at 1 and 2, which the base
        // constructor receives in the order 2, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CellPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that fields hold them.
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit, so the first executeBindings fills the views even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not an Entry. Any other id
            // returns false, so the caller can tell the variable is not bound here.
            setItem((YLPrSearchJSON.Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YLPrSearchJSON.Entry item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // this pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        YLPrSearchJSON.Entry item = mItem;
        String itemTitle = null;
        String itemSummary = null;
        int summaryVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the title is cleared and the summary is
            // hidden.
            if (item != null) {
                // read item.title, item.summary
                itemTitle = item.getTitle();
                itemSummary = item.getSummary();
            }
            // read item.summary == null ? View.GONE : View.VISIBLE
            summaryVisibility = itemSummary == null ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 is set by bit 0 (a new item) or bit 1 (the initial bind). For example, an
            // entry with a null summary gets empty summary text and GONE, while a summary of ""
            // stays VISIBLE, because only null hides it.
            TextViewBindingAdapter.setText(this.summary, itemSummary);
            this.summary.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}
