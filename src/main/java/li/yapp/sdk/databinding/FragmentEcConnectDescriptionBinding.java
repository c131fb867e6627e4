/*
 * Binds an inflated fragment_ec_connect_description layout to typed fields without data binding.
 * inflate creates the view tree and hands its root to bind, which looks up the close button, body,
 * title and scroll view by id, in that order. It builds the immutable holder, or throws on the
 * first view that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.fragment_ec_connect_description: the scrolling title and body, and the
 * close button over them.
 */
public final class FragmentEcConnectDescriptionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ScrollView scrollView;

  private FragmentEcConnectDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView descriptionBody,
      @NonNull TextView descriptionTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionBody = descriptionBody;
    this.descriptionTitle = descriptionTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcConnectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the layout's own root rather than the
    // parent that an attaching inflate would return; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's root FrameLayout; a missing child throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentEcConnectDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_body;
      TextView descriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBody == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentEcConnectDescriptionBinding((FrameLayout) rootView, closeButton,
          descriptionBody, descriptionTitle, scrollView);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
