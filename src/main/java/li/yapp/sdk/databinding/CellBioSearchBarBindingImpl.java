package li.yapp.sdk.databinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;
import li.yapp.sdk.generated.callback.OnEditorActionListener;

/**
 * Binds the search bar cell: the field's hint, and its keyboard action, which searches for the
 * field's text. The adapter gives the field the search history.
 */
public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding implements OnEditorActionListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // listeners
    @NonNull
    public final OnEditorActionListener mCallback1;
    // bit 0: cell, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CellBioSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the cell is a plain value that the adapter sets.
        super(bindingComponent, root, 0
            , (YLAutoCompleteTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnEditorActionListener(this, 1);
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
        if (BR.cell == variableId) {
            setCell((BioCell.SearchBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable BioCell.SearchBar cell) {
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
        BioCell.SearchBar cell = mCell;
        String cellHint = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (cell != null) {
                // read cell.hint
                cellHint = cell.getHint();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchText.setHint(cellHint);
        }
        // The listener is set on the initial bind only.
        if ((dirtyFlags & 0x2L) != 0) {
            EditTextBindingAdapterKt.setEditorActionListener(this.searchText, mCallback1);
        }
    }
    // callback impls
    /**
     * Any keyboard action searches for the field's text; with no cell the action is left to the
     * field.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // cell
        BioCell.SearchBar cell = mCell;
        // cell != null
        if (cell != null) {
            cell.onSearch(callbackArg_0, callbackArg_0.getText().toString());
            return true;
        }
        return false;
    }
}
