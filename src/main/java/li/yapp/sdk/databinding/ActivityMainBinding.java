/*
 * Holds typed references to the views of the activity_main layout, built either by inflating that
 * layout or by binding a tree that already exists. inflate inflates without attaching, optionally
 * adds the root to the parent, then passes the root to bind. bind looks up each required child by
 * ID in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * included navigation bar is wrapped in its own NavigationBarBinding, and the root itself serves
 * as both rootView and main.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * All fields are final and set only in the constructor, which does no null checks of its own; bind
 * is the path that ensures every view actually exists.
 */
public final class ActivityMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final ComposeView errorScreen;

  /**
   * bind fills this with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Not a view: a nested binding that NavigationBarBinding.bind builds over the included
   * navigation bar, whose own views are reached through it.
   */
  @NonNull
  public final NavigationBarBinding mainNavigationBarLayout;

  @NonNull
  public final FrameLayout musicPlayerContainer;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final FrameLayout navigationBarContentContainer;

  @NonNull
  public final ConstraintLayout navigationBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView tabbar;

  @NonNull
  public final FrameLayout tangerineIconLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView content, @NonNull ComposeView errorScreen,
      @NonNull ConstraintLayout main, @NonNull NavigationBarBinding mainNavigationBarLayout,
      @NonNull FrameLayout musicPlayerContainer, @NonNull FrameLayout navigationBarContainer,
      @NonNull FrameLayout navigationBarContentContainer,
      @NonNull ConstraintLayout navigationBarLayout, @NonNull ProgressBar progressBar,
      @NonNull ComposeView tabbar, @NonNull FrameLayout tangerineIconLayout) {
    this.rootView = rootView;
    this.content = content;
    this.errorScreen = errorScreen;
    this.main = main;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
    this.musicPlayerContainer = musicPlayerContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.navigationBarContentContainer = navigationBarContentContainer;
    this.navigationBarLayout = navigationBarLayout;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.tangerineIconLayout = tangerineIconLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and attaching is done by hand. The parent still supplies layout params.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out here, skips the return and reaches the throw
    // below, with id still holding the ID that was missing.
    missingId: {
      id = R.id.content;
      // Lookups run in a fixed order, so when several views are absent only the first one checked
      // is reported. A view that has this ID but a different type fails with ClassCastException
      // instead.
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_screen;
      ComposeView errorScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      // main is taken from the root itself rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_navigation_bar_layout;
      View mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarLayout == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own if the included layout lacks one of its
      // required views.
      NavigationBarBinding binding_mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayout);

      id = R.id.music_player_container;
      FrameLayout musicPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_content_container;
      FrameLayout navigationBarContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_layout;
      ConstraintLayout navigationBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      ComposeView tabbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tangerine_icon_layout;
      FrameLayout tangerineIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tangerineIconLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, content, errorScreen, main,
          binding_mainNavigationBarLayout, musicPlayerContainer, navigationBarContainer,
          navigationBarContentContainer, navigationBarLayout, progressBar, tabbar,
          tangerineIconLayout);
    }
    // Turns the numeric ID into its full resource name for the message; this point is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
