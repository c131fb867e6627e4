/*
 * Holds the image and title views of the divided bio cell layout and the last BioCell.Divided
 * given to setCell. inflate creates the concrete binding that maps the cell onto them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;

/**
 * Data binding for R.layout.cell_bio_divided: the image and title views, and the variable cell.
 */
public abstract class CellBioDividedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * This is the last cell given to setCell, and getCell returns it. It stays null until a cell
     * is set.
     */
    @Bindable
    protected BioCell.Divided mCell;

    protected CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setCell(@Nullable BioCell.Divided cell);

    @Nullable
    public BioCell.Divided getCell() {
        return mCell;
    }

    /**
     * Inflates the layout with [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout parameters from parent. The view is
        // added manually only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.cell_bio_divided, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBioDividedBindingImpl(null, root);
    }
}
