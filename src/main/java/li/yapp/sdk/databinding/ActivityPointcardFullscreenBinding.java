/*
 * Holds the fragment container and toolbar of the activity_pointcard_fullscreen layout, created
 * either by inflating that layout or by binding an existing root. It carries no nullability
 * annotations, but bind still throws a NullPointerException naming the first view ID it cannot
 * find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityPointcardFullscreenBinding {
  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final ConstraintLayout rootView;


  /**
   * Does not check its arguments; only bind ensures both views exist.
   */
  public ActivityPointcardFullscreenBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }


  public static ActivityPointcardFullscreenBinding inflate(LayoutInflater inflater) {
    return ActivityPointcardFullscreenBinding.inflate(inflater, null, false);
  }


  public static ActivityPointcardFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root comes back directly. Attaching is manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pointcard_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityPointcardFullscreenBinding.bind(root);
  }

  public static ActivityPointcardFullscreenBinding bind(View rootView) {
    int id;
    // fragment_container is looked up before toolbar, so if both are absent the message names
    // fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityPointcardFullscreenBinding((ConstraintLayout) rootView, fragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
