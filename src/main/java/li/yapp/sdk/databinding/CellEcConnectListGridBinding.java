package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Data binding for R.layout.cell_ec_connect_list_grid: a product's tile in the list, with its image,
 * name and price.
 */
public abstract class CellEcConnectListGridBinding extends RootOnlyBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    protected CellEcConnectListGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name
        , TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.price = price;
    }

    /**
     * Inflates the layout and binds it, as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellEcConnectListGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return new CellEcConnectListGridBindingImpl(null,
            inflater.inflate(R.layout.cell_ec_connect_list_grid, parent, attachToParent));
    }
}
