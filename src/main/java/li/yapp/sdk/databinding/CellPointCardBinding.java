package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Data binding for R.layout.cell_point_card: a background image of the point card in its container.
 */
public abstract class CellPointCardBinding extends RootOnlyBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView image;

    protected CellPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.image = image;
    }

    /**
     * Inflates the layout and binds it, as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return new CellPointCardBindingImpl(null,
            inflater.inflate(R.layout.cell_point_card, parent, attachToParent));
    }
}
