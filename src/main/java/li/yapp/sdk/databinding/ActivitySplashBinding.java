/*
 * Holds typed references to the root FrameLayout and the ProgressBar of the activity_splash
 * layout, built either by inflating that layout or by binding a view already inflated. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the progress bar
 * resource when that child is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivitySplashBinding {

    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public ActivitySplashBinding(
            FrameLayout rootView, ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootFrame();
    }

    /**
     * Inflation never attaches directly; the root is added to parent only when attachToParent is
     * true, and that case needs a non-null parent or addView throws.
     */
    public static ActivitySplashBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySplashBinding.bind(root);
    }

    public FrameLayout getRootFrame() {
        return ActivitySplashBinding.this.rootView;
    }

    /**
     * A root that is not a FrameLayout fails the cast with ClassCastException; control falls
     * through to the throw only when the child lookup returned null.
     */
    public static ActivitySplashBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.progress_bar;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ActivitySplashBinding((FrameLayout) view, progressBar);
            }

        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
