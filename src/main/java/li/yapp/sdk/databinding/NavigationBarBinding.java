/*
 * Holds the navigation bar's root ConstraintLayout, its right-hand button container and its title,
 * all found once by bind. bind looks up each child by id in turn and builds the binding, or throws
 * a NullPointerException naming the first id that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for R.layout.navigation_bar: the title and the container of the right-hand buttons.
 */
public final class NavigationBarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout navigationBarRightButtons;

  @NonNull
  public final TextView navigationBarTitle;

  public NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navigationBarRightButtons, @NonNull TextView navigationBarTitle) {
    this.rootView = rootView;
    this.navigationBarRightButtons = navigationBarRightButtons;
    this.navigationBarTitle = navigationBarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null. This leaves id holding
    // the missing view's id, which the message after the block uses.
    missingId: {
      id = R.id.navigation_bar_right_buttons;
      FrameLayout navigationBarRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarRightButtons == null) {
        break missingId;
      }

      id = R.id.navigation_bar_title;
      TextView navigationBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the view passed in is not a ConstraintLayout,
      // even if both children were found.
      return new NavigationBarBinding((ConstraintLayout) rootView, navigationBarRightButtons,
          navigationBarTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
