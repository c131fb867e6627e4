/*
 * Holds typed references to the fragment_home_base views. inflate builds the tree and passes its
 * root to bind, which finds the base layout and then the ComposeView progress indicator by id. It
 * throws NullPointerException naming the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.fragment_home_base: the home layout's container and the progress
 * indicator over it.
 */
public final class FragmentHomeBaseBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeBaseLayout;

  @NonNull
  public final ComposeView progress;

  private FragmentHomeBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHomeBaseLayout, @NonNull ComposeView progress) {
    this.rootView = rootView;
    this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
    this.progress = progress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so bind is given the layout root; passing true would
    // return the parent instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's root FrameLayout; a missing child throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_home_base_layout;
      FrameLayout fragmentHomeBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBaseLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a FrameLayout throws ClassCastException.
      return new FragmentHomeBaseBinding((FrameLayout) rootView, fragmentHomeBaseLayout, progress);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
