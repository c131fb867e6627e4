/*
 * Binds the favorite fragment's layout to typed view fields. inflate turns the layout resource
 * into a view and passes it to bind, which looks up four child views by id in a fixed order and
 * builds the binding only when every one is found. The view given to bind is cast to a
 * RelativeLayout, stored as the root and returned by getRoot. If any child is missing, the lookups
 * stop and a NullPointerException naming that id's resource is thrown.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Holds the views only; every field is final and is set once by the constructor.
 */
public final class FragmentFavoriteBinding {
    /**
     * 空画面
     */
    public final TextView emptyMessage;
    public final LinearLayout favoriteToolbar;
    public final ComposeView loadingScreen;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the layout root gets no LayoutParams from a container and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is never attached during inflation; when attachToParent is true it is added afterwards.
        // The returned root is always the inflated view, and viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavoriteBinding bind(View view) {
        // holds the id of the view being looked up, so the error names the missing one
        int id = R.id.empty_message;
        TextView emptyMessage = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyMessage != null) {
            // Each lookup first stores its id, so if this one fails, for example because
            // favorite_toolbar is absent, id still holds R.id.favorite_toolbar when control falls
            // through to the throw.
            id = R.id.favorite_toolbar;
            LinearLayout favoriteToolbar = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (favoriteToolbar != null) {
                id = R.id.loading_screen;
                ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(view, id);
                if (loadingScreen != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // Casting the given view means a root of another type fails here with
                        // ClassCastException, not with the NullPointerException below.
                        return new FragmentFavoriteBinding((RelativeLayout) view, emptyMessage, favoriteToolbar, loadingScreen, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Performs no checks, so a caller using it directly can leave fields null.
     */
    public FragmentFavoriteBinding(RelativeLayout rootLayout, TextView emptyMessage, LinearLayout favoriteToolbar, ComposeView loadingScreen, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyMessage = emptyMessage;
        this.favoriteToolbar = favoriteToolbar;
        this.loadingScreen = loadingScreen;
        this.recyclerView = recyclerView;
    }
}
