/*
 * Holds typed references to the root RelativeLayout and the content_fragment LinearLayout of the
 * activity_welcome layout. Both inflate overloads end in bind, so a layout without that child
 * always fails with a NullPointerException that names the missing resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityWelcomeBinding {

    public final RelativeLayout rootView;

    public final LinearLayout contentFragment;

    public ActivityWelcomeBinding(
            RelativeLayout rootView,
            LinearLayout contentFragment
    ) {
        this.rootView = rootView;
        this.contentFragment = contentFragment;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater, null, false);
    }

    /**
     * Returns the same rootView object as getRootLayout, only typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The root is inflated unattached and added manually only when attachToParent is true, which
     * then requires a non-null parent.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityWelcomeBinding.bind(root);
    }

    public RelativeLayout getRootLayout() {
        return ActivityWelcomeBinding.this.rootView;
    }

    /**
     * The view must be a RelativeLayout or the cast throws ClassCastException; the throw is
     * reached only when the lookup returned null, with id naming that resource.
     */
    public static ActivityWelcomeBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.content_fragment;

            LinearLayout contentFragment = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentFragment != null) {
                return new ActivityWelcomeBinding((RelativeLayout) view, contentFragment);
            }

        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
