/*
 * Handles a tap on a favorite item in one of two ways, picked by the host fragment's layout type
 * ordinal. Ordinal 0 opens a new favorite fragment in horizontal layout, starting at the tapped
 * adapter position, with a shared-element move transition on the item's main image and JSON copies
 * of the item and image size cache in its arguments. Ordinal 1 redirects to the entry when its URL
 * link is non-empty. After either branch, and for any other ordinal, the tap is tracked when the
 * fragment has a screen type.
 */
package app.favorite.view;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.concurrent.ConcurrentHashMap;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the fragment, view holder and item when the click handler is created, but reads the
 * holder's adapter position only when the tap happens.
 */
public final class FavoriteItemClickListener implements View.OnClickListener {
    public final /* synthetic */ YLFavoriteFragment fragment;
    public final /* synthetic */ YLFavoriteFragment.MyViewHolder viewHolder;
    public final /* synthetic */ YLFavoriteFragment.MyItem item;

    public FavoriteItemClickListener(YLFavoriteFragment.MyItem item, YLFavoriteFragment.MyViewHolder viewHolder, YLFavoriteFragment fragment) {
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        YLFavoriteFragment fragment = this.fragment;
        // Each captured value is checked non-null before use, so a null throws here rather than
        // partway through building the transaction.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YLFavoriteFragment.MyViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        YLFavoriteFragment.MyItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Ordinal 0 expands into a new fragment and ordinal 1 redirects; any other ordinal reaches
        // only the tracking step below.
        int layoutType = fragment.getLayoutType().ordinal();
        if (layoutType != 0) {
            if (layoutType == 1) {
                String url = item.getEntry().getUrlLink();
                // A null or empty link does nothing here; for example, a link of "" skips the
                // redirect, but the tap is still tracked.
                if (url != null && (url.length() > 0 ? 1 : 0) != 0) {
                    YLRedirectConfig.Companion.from(fragment).entry(item.getEntry()).redirect();
                }
            }
        } else {
            // Starts from a copy of the current arguments so the new fragment inherits them, then
            // overrides the layout type and start index without touching the source bundle.
            Bundle bundle = new Bundle(fragment.getArguments());
            bundle.putSerializable("BUNDLE_KEY_LAYOUT_TYPE", YLFavoriteFragment.LayoutType.Horizontal);
            bundle.putInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", viewHolder.getAdapterPosition());
            Fragment destFragment = new YLFavoriteFragment();
            boolean scrollMenuChild = fragment.isScrollMenuChild();
            // Inside a scroll menu, the transaction runs on the parent scroll menu fragment's
            // manager. If that lookup gives null, or the fragment is not in a scroll menu, the
            // fragment's own parent manager is used.
            Fragment scrollMenuParent = scrollMenuChild ? YLScrollMenuFragment.Companion.getParentScrollMenuFragment(fragment) : null;
            FragmentManager fragmentManager = scrollMenuParent == null ? null : scrollMenuParent.getParentFragmentManager();
            if (fragmentManager == null) {
                fragmentManager = fragment.getParentFragmentManager();
            }
            Intrinsics.checkNotNull(fragmentManager);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Reordering is allowed so the shared-element transition can run between the outgoing
            // and incoming fragments.
            fragmentTransaction.setReorderingAllowed(true);
            Transition moveTransition = TransitionInflater.from(fragment.getContext()).inflateTransition(android.R.transition.move);
            destFragment.setSharedElementEnterTransition(moveTransition);
            // The return transition is set on this fragment only when it is not inside a scroll
            // menu.
            if (!scrollMenuChild) {
                fragment.setSharedElementReturnTransition(moveTransition);
            }
            Gson gson = YLGsonUtil.gson();
            YLFavoriteJSON originalJson = item.getOriginalJson();
            // The item's original JSON and the image size cache are passed as JSON strings so the
            // new fragment can rebuild them. The instrumented serializer is used when the helper
            // returns a Gson instance.
            bundle.putString("BUNDLE_KEY_TRANSITION_JSON", !(gson instanceof Gson) ? gson.toJson(originalJson) : GsonInstrumentation.toJson(gson, originalJson));
            ConcurrentHashMap imageSizeCache = fragment.imageSizeCache;
            bundle.putString("BUNDLE_KEY_IMAGE_SIZE_CACHE", !(gson instanceof Gson) ? gson.toJson(imageSizeCache) : GsonInstrumentation.toJson(gson, imageSizeCache));
            View mainImage = viewHolder.mainImage;
            String transitionName = mainImage.getTransitionName();
            // A shared element needs a name on the view; the transaction refuses a name twice.
            if (transitionName != null) {
                fragmentTransaction.addSharedElement(mainImage, transitionName);
            }
            // The destination receives an entry built from the host's tab bar link href.
            YLCommonEntry entry = YLCommonEntry.Companion.makeFakeEntry(fragment.getTabbarLink().href, null);
            Gson entryGson = YLGsonUtil.gson();
            bundle.putString("entry", !(entryGson instanceof Gson) ? entryGson.toJson(entry) : GsonInstrumentation.toJson(entryGson, entry));
            destFragment.setArguments(bundle);
            if (scrollMenuChild) {
                // The target fragment is the scroll menu parent when nested, otherwise this
                // fragment.
                destFragment.setTargetFragment(scrollMenuParent, 0);
            } else {
                destFragment.setTargetFragment(fragment, 0);
            }
            // Replacing the content container and adding the transaction to the back stack lets
            // back navigation return to this list.
            fragmentTransaction.replace(R.id.content_fragment, destFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        // Runs after both branches; a null screen type skips tracking.
        AnalyticsFavoriteScreenType screenType = fragment.screenType;
        if (screenType != null) {
            fragment.trackEventForListItemTapped(screenType, item.getEntry().getId());
        }
    }
}
