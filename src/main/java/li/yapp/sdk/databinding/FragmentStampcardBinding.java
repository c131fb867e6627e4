/*
 * View binding that holds the fragment_stampcard layout's root FrameLayout together with nine
 * child views that make up a header, a stamp GridView and a footer. Callers obtain it from either
 * inflate overload or from bind on an already inflated root. bind resolves each child by id in a
 * fixed order and either builds the holder, whose fields never change, or throws naming the first
 * id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.fragment_stampcard: the header, the grid of stamps and the footer button.
 */
public final class FragmentStampcardBinding {
  /**
   * The inflated layout root, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  /**
   * Only bind calls this private constructor, and only after every argument has been found
   * non-null.
   */
  private FragmentStampcardBinding(@NonNull FrameLayout rootView, @NonNull GridView gridView,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout titleContainer,
      @NonNull ImageView titleImage, @NonNull TextView titleText, @NonNull TextView summaryText,
      @NonNull LinearLayout footerContainer, @NonNull ImageView footerImage,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.headerContainer = headerContainer;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.footerContainer = footerContainer;
    this.footerImage = footerImage;
    this.footerText = footerText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned root is the layout itself; parent must be
    // non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stampcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's root FrameLayout; a missing child throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentStampcardBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup: if titleImage and footerText are both absent, the block breaks
    // at titleImage and the message names only it.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants; each later lookup runs
      // only when all earlier ones succeeded.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerImage;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentStampcardBinding((FrameLayout) rootView, gridView, headerContainer,
          titleContainer, titleImage, titleText, summaryText, footerContainer, footerImage, footerText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
