package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_arcore_augmented_image. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentArcoreAugmentedImageBinding extends RootOnlyBinding {
    protected FragmentArcoreAugmentedImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
