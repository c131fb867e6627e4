/*
 * Holds typed references to the root LinearLayout and the content FrameLayout of the
 * activity_preference layout. Both inflate overloads end in bind, so a layout that lacks the
 * content child fails the same way on every path: a NullPointerException that names the missing
 * resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityPreferenceBinding {

    public final LinearLayout rootView;

    public final FrameLayout content;

    public ActivityPreferenceBinding(
            LinearLayout rootView,
            FrameLayout content
    ) {
        this.rootView = rootView;
        this.content = content;
    }

    public static ActivityPreferenceBinding inflate(LayoutInflater inflater) {
        return ActivityPreferenceBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The layout is always inflated unattached and added by hand afterwards, so when
     * attachToParent is true parent must be non-null or addView throws.
     */
    public static ActivityPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPreferenceBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return ActivityPreferenceBinding.this.rootView;
    }

    /**
     * The view passed in must be a LinearLayout or the cast throws ClassCastException; the
     * labelled block is left only through the success return, so reaching the throw means id still
     * holds the resource that was not found.
     */
    public static ActivityPreferenceBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.content;

            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                return new ActivityPreferenceBinding((LinearLayout) view, content);
            }

        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
