/*
 * View binding that ties the fragment_product layout's root FrameLayout to its ListView and
 * ComposeView children. Both inflate overloads inflate without attaching, add the root to the
 * parent only if asked, and pass it to bind, which looks up each child by id and either builds the
 * holder, whose fields never change, or throws.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.fragment_product: the list and the loading screen over it.
 */
public final class FragmentProductBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingContainer;

  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull ComposeView loadingContainer) {
    this.rootView = rootView;
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, not the parent;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's root FrameLayout; a missing child throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ComposeView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentProductBinding((FrameLayout) rootView, list, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
