/*
 * Binds an inflated fragment_form2_input_pager layout by its root alone. mapBindings fills one
 * slot with the root, which is then untagged, given this binding and invalidated.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds FragmentForm2InputPagerBinding: its root alone, with no variables.
 */
public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding {
    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is no LiveData to observe.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
