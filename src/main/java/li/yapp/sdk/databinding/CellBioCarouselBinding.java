/*
 * Holds the carousel RecyclerView, the title TextView and the last BioCell.Carousel given to
 * setCell for the bio carousel layout. inflate builds the concrete binding that maps a cell onto
 * these views; this type only keeps the views and the cell.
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
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.domain.entity.BioCell;

/**
 * Data binding for R.layout.cell_bio_carousel: the title and the carousel, and the variable cell.
 */
public abstract class CellBioCarouselBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView carousel;
    @NonNull
    public final TextView title;

    @Bindable
    protected BioCell.Carousel mCell;

    protected CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView carousel
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.title = title;
    }

    /**
     * Implementations store the cell and schedule a rebind. With a null cell, the next pass sets
     * the title text to null and hides it.
     */
    public abstract void setCell(@Nullable BioCell.Carousel cell);

    @Nullable
    public BioCell.Carousel getCell() {
        return mCell;
    }

    /**
     * Inflates the layout with [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent still supplies the layout
        // parameters. The view is added by hand only when attachToParent is true and parent is
        // non-null, so a null parent ignores attachToParent.
        View root = inflater.inflate(R.layout.cell_bio_carousel, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBioCarouselBindingImpl(null, root);
    }
}
