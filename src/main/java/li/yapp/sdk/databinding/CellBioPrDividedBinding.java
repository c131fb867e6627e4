/*
 * Holds the image, PR label, title and text views of the PR bio cell layout, plus the last
 * BioCell.PrDivided given to setCell. inflate creates the concrete binding that fills the image,
 * title and text from the cell.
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
 * Data binding for R.layout.cell_bio_pr_divided: the image, PR label, title and text views, and the
 * variable cell.
 */
public abstract class CellBioPrDividedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView prLabel;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    /**
     * This is the last cell given to setCell, and getCell returns it. It stays null until a cell
     * is set.
     */
    @Bindable
    protected BioCell.PrDivided mCell;

    protected CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView prLabel
        , TextView text
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.prLabel = prLabel;
        this.text = text;
        this.title = title;
    }

    /**
     * Implementations store the cell and request a rebind. The PR label is not updated from the
     * cell.
     */
    public abstract void setCell(@Nullable BioCell.PrDivided cell);

    @Nullable
    public BioCell.PrDivided getCell() {
        return mCell;
    }

    /**
     * Inflates the layout with [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters during inflation. The root joins parent only when
        // attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.cell_bio_pr_divided, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBioPrDividedBindingImpl(null, root);
    }
}
