package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.dialog_image_pager. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class DialogImagePagerBinding extends RootOnlyBinding {
    protected DialogImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
