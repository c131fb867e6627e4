package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.toolbar_photo_frame. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ToolbarPhotoFrameBinding extends RootOnlyBinding {
    protected ToolbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
