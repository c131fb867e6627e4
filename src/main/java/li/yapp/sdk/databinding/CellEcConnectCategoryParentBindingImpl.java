/*
 * Turns an inflated category-parent root into its binding: only the root is mapped, its layout tag
 * is cleared, and the binding is stored on it.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds CellEcConnectCategoryParentBinding: its root alone, with no variables.
 */
public class CellEcConnectCategoryParentBindingImpl extends CellEcConnectCategoryParentBinding {
    public CellEcConnectCategoryParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of one with no id map leaves the root as the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CellEcConnectCategoryParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }
}
