package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_photo_frame. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentPhotoFrameBinding extends RootOnlyBinding {
    protected FragmentPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
