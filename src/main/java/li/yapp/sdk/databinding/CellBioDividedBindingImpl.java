/*
 * Shows a BioCell.Divided as an image loaded from its URL plus a title, and forwards taps on the
 * whole cell to the cell's onClick. setCell stores the cell, sets bit 0 and requests a rebind.
 * executeBindings copies and clears the flags, then pushes the URL and title to the views. The
 * click listener is attached only on a pass that carries bit 1, and it reads the cell that is
 * current when the tap happens.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds a divided cell: its image and title; a tap goes to the cell.
 */
public class CellBioDividedBindingImpl extends CellBioDividedBinding implements OnClickListener.Listener {

    /**
     * This is null because every view used here has a binding tag. All three slots come from tags:
     * root 0, image 1, title 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @NonNull
    public final OnClickListener mCallback1;
    // bit 0: cell, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CellBioDividedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CellBioDividedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the cell is a plain value that the adapter sets.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 makes the next pass both rebind the image and title and
                // attach the click listener.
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
        if (BR.cell == variableId) {
            setCell((BioCell.Divided) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable BioCell.Divided cell) {
        this.mCell = cell;
        synchronized(this) {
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
        BioCell.Divided cell = mCell;
        String cellImageUrl = null;
        String cellTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null cell both values stay null, so loadImage and setText receive null.
            if (cell != null) {
                // read cell.imageUrl, cell.title
                cellImageUrl = cell.getImageUrl();
                cellTitle = cell.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
        // The listener is set on the initial bind only.
        if ((dirtyFlags & 0x2L) != 0) {
            // The callback reads mCell at tap time rather than holding a cell here, so later
            // setCell calls don't need to reattach the listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // cell
        BioCell.Divided cell = mCell;
        // cell != null
        if (cell != null) {
            // A tap while no cell is set does nothing.
            cell.onClick();
        }
    }
}
