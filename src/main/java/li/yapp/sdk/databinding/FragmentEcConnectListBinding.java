package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;

/**
 * Data binding for R.layout.fragment_ec_connect_list: the search box, the description button, the
 * product grid in its pull-to-refresh layout, the arrow back to the top, and the place the
 * description opens in over them.
 */
public abstract class FragmentEcConnectListBinding extends RootOnlyBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView descriptionButton;
    @NonNull
    public final FrameLayout descriptionContainer;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView searchBox;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView upwardsArrow;

    protected FragmentEcConnectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView descriptionButton
        , FrameLayout descriptionContainer
        , RecyclerView productList
        , TextView searchBox
        , SwipeRefreshLayout swipeRefresh
        , TextView upwardsArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.descriptionButton = descriptionButton;
        this.descriptionContainer = descriptionContainer;
        this.productList = productList;
        this.searchBox = searchBox;
        this.swipeRefresh = swipeRefresh;
        this.upwardsArrow = upwardsArrow;
    }

    /**
     * Inflates the layout and binds it, as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentEcConnectListBindingImpl(null,
            inflater.inflate(R.layout.fragment_ec_connect_list, parent, attachToParent));
    }
}
