/*
 * A concrete binding for the bottom-sheet group row that handles only the root. There are no
 * variables, so construction just maps the root, untags it, tags it with this binding and
 * invalidates.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds ItemForm2BottomSheetGroupBinding: its root alone, with no variables.
 */
public class ItemForm2BottomSheetGroupBindingImpl extends ItemForm2BottomSheetGroupBinding {
    public ItemForm2BottomSheetGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: bindings[0] holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemForm2BottomSheetGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
