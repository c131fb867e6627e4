/*
 * Holds the search-bar cell's views and its cell variable; inflate builds the layout and hands the
 * root to CellBioSearchBarBindingImpl, whose setCell stores into mCell and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;

/**
 * Data binding for R.layout.cell_bio_search_bar: the search field, and the variable cell.
 */
public abstract class CellBioSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final YLAutoCompleteTextView searchText;

    /**
     * Written only through the subclass's setCell; null until a cell is set, and getCell returns
     * it as stored.
     */
    @Bindable
    protected BioCell.SearchBar mCell;

    protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLAutoCompleteTextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }

    public abstract void setCell(@Nullable BioCell.SearchBar cell);

    @Nullable
    public BioCell.SearchBar getCell() {
        return mCell;
    }

    /**
     * Inflates the layout with [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
        // while attaching is left to the next line.
        View root = inflater.inflate(R.layout.cell_bio_search_bar, parent, false);
        // With a null parent nothing is attached, even when attachToParent is true.
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBioSearchBarBindingImpl(null, root);
    }
}
