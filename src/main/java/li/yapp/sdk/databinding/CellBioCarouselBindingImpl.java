/*
 * Turns a BioCell.Carousel into the title's text and visibility, and leaves the RecyclerView for
 * the caller to fill. setCell stores the cell, sets bit 0 and asks for a rebind. executeBindings
 * later copies and clears the flags under a lock, then applies the title. The constructor finds
 * the views through mapBindings and calls invalidateAll, so the first pass runs even before any
 * cell is set.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;

/**
 * Binds a carousel cell: its title, gone when it is empty. The adapter gives the carousel its
 * images.
 */
public class CellBioCarouselBindingImpl extends CellBioCarouselBinding {

    /**
     * Views with an id but no binding expression, at the slots after the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The carousel has no binding expression, so it is found by id and put in slot 2, after
        // the root at 0 and the title at 1. That gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.carousel, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // bit 0: cell, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CellBioCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the cell is a plain value that the adapter sets.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. Bit 1 alone
                // still passes the 0x3 test in executeBindings, so the title is rebound.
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
        // Only the cell id is accepted and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.cell == variableId) {
            setCell((BioCell.Carousel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable BioCell.Carousel cell) {
        this.mCell = cell;
        synchronized(this) {
            // The flag is written under the same lock that executeBindings uses to read and clear
            // it. A cell set during a pass therefore leaves bit 0 set for the next pass instead of
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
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
        BioCell.Carousel cell = mCell;
        String cellTitle = null;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null cell leaves cellTitle null, and the next step hides the title just as for an
            // empty title. For example, the title "" gives GONE, while "News" gives VISIBLE and
            // sets that text.
            if (cell != null) {
                // read cell.title
                cellTitle = cell.getTitle();
            }
            // read cell.title.isEmpty() ? View.GONE : View.VISIBLE
            titleVisibility = cellTitle == null || cellTitle.isEmpty() ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(titleVisibility);
        }
    }
}
