package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.pager_photo. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class PagerPhotoBinding extends RootOnlyBinding {
    protected PagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
