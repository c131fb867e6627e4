/*
 * Wraps an inflated fragment_ec_connect_list view. mapBindings walks the tree with sViewsWithIds,
 * placing the root at slot 0 and each view with an id at its listed slot, and the constructor
 * hands slots 1 to 7 to the abstract binding's final fields.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;

/**
 * Binds the product list's views; the layout has no binding expressions, so there is nothing to
 * bind but the views themselves.
 */
public class FragmentEcConnectListBindingImpl extends FragmentEcConnectListBinding {

    /**
     * The views with ids, at the slots after the root (0).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.description_button, 2);
        sViewsWithIds.put(R.id.description_container, 3);
        sViewsWithIds.put(R.id.product_list, 4);
        sViewsWithIds.put(R.id.search_box, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.upwards_arrow, 7);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentEcConnectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentEcConnectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; changing one without the other would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared here; the child views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
