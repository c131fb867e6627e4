/*
 * Binds the product detail's image area so that its pager can be reached. The static table sends
 * R.id.image_pager to slot 1, mapBindings fills slots 0 and 1, and the constructor passes the
 * pager up to the base class. There are no variables and no observed fields.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.R;

/**
 * Binds ContentEcconnectDetailImageBinding: its imagePager, found by id; no variables.
 */
public class ContentEcconnectDetailImageBindingImpl extends ContentEcconnectDetailImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager has an id but no binding expression, so it is located by id and gets slot 1,
        // after the root at 0.
        sViewsWithIds.put(R.id.image_pager, 1);
    }

    public ContentEcconnectDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentEcconnectDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Only the root's tag is cleared above, because the pager was found by id and not by a
        // tag.
        setRootTag(root);
        invalidateAll();
    }
}
