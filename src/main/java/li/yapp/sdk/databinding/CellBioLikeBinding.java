/*
 * Holds the like-count TextView, the LottieLikeView and the last BioCell.Like given to setCell for
 * the like cell layout. inflate builds the concrete binding that writes the cell's count text and
 * handles taps.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;

/**
 * Data binding for R.layout.cell_bio_like: the like button and the count of likes, and the variable
 * cell.
 */
public abstract class CellBioLikeBinding extends ViewDataBinding {
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final LottieLikeView likeView;

    /**
     * This is the last cell given to setCell, and getCell returns it. It stays null until a cell
     * is set.
     */
    @Bindable
    protected BioCell.Like mCell;

    protected CellBioLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView likeCount
        , LottieLikeView likeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCount = likeCount;
        this.likeView = likeView;
    }

    /**
     * Implementations store the cell and request a rebind. The like view itself is not driven
     * through this variable.
     */
    public abstract void setCell(@Nullable BioCell.Like cell);

    @Nullable
    public BioCell.Like getCell() {
        return mCell;
    }

    /**
     * Inflates the layout with [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout parameters but not attached by the
        // inflater. It is added manually only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.cell_bio_like, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBioLikeBindingImpl(null, root);
    }
}
