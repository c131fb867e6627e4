/*
 * Holds the bio screen's two required views, looked up by id under a FrameLayout root. inflate
 * builds the layout and delegates to bind. bind looks up each view in turn and throws at the first
 * one that is absent, naming its resource id, so a layout without either view fails immediately
 * instead of yielding null fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.fragment_bio: the list of cells and the loading view over it.
 */
public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView progress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBioBinding(@NonNull FrameLayout rootView, @NonNull ComposeView progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own
    // FrameLayout and not the parent; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.progress;
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentBioBinding((FrameLayout) rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example the name of R.id.recycler_view if only
    // the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
