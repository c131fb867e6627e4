package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.actionbar_photo_frame. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ActionbarPhotoFrameBinding extends RootOnlyBinding {
    protected ActionbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
