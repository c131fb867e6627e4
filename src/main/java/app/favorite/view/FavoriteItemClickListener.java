package app.favorite.view;

import app.camera.s_2;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransition;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;

import o4.d1_2;
import o4.o0_2;

import ql.k;

/**
 * Handles a tap on a favourite item; the action depends on the fragment's layout type, and the tap
 * is tracked afterwards either way.
 */
public final class FavoriteItemClickListener implements View.OnClickListener {
    public final /* synthetic */ YLFavoriteFragment fragment;
    public final /* synthetic */ YLFavoriteFragment.MyViewHolder viewHolder;
    public final /* synthetic */ YLFavoriteFragment.MyItem item;

    public FavoriteItemClickListener(YLFavoriteFragment.MyItem myItem, YLFavoriteFragment.MyViewHolder myViewHolder, YLFavoriteFragment yLFavoriteFragment) {
        this.fragment = yLFavoriteFragment;
        this.viewHolder = myViewHolder;
        this.item = myItem;
    }

    @Override
    public final void onClick(View view) {
        YLFavoriteFragment yLFavoriteFragment = this.fragment;
        k.f(yLFavoriteFragment, "this$0");
        YLFavoriteFragment.MyViewHolder myViewHolder = this.viewHolder;
        k.f(myViewHolder, "this$1");
        YLFavoriteFragment.MyItem myItem = this.item;
        k.f(myItem, "$item");
        // Ordinal 0 opens a new horizontal favourites fragment at the tapped item, ordinal 1
        // redirects to the entry's URL, and other ordinals only track the tap.
        int layoutType = yLFavoriteFragment.getLayoutType().ordinal();
        if (layoutType != 0) {
            if (layoutType == 1) {
                String url = myItem.getEntry().getUrlLink();
                // A null or empty URL skips the redirect.
                if (url != null && (url.length() > 0 ? 1 : 0) != 0) {
                    YLRedirectConfig.Companion.from(yLFavoriteFragment).entry(myItem.getEntry()).redirect();
                }
            }
        } else {
            // Copies the current arguments so the new fragment keeps them, with only the layout
            // type and start index overridden.
            Bundle bundle = new Bundle(yLFavoriteFragment.getArguments());
            bundle.putSerializable("BUNDLE_KEY_LAYOUT_TYPE", YLFavoriteFragment.LayoutType.Horizontal);
            bundle.putInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", myViewHolder.getAdapterPosition());
            Fragment destFragment = new YLFavoriteFragment();
            boolean scrollMenuChild = yLFavoriteFragment.isScrollMenuChild();
            // Inside a scroll menu the transaction runs on the scroll menu parent's manager;
            // without such a parent it falls back to this fragment's own parent manager.
            Fragment scrollMenuParent = scrollMenuChild ? YLScrollMenuFragment.Companion.getParentScrollMenuFragment(yLFavoriteFragment) : null;
            FragmentManager fragmentManager = scrollMenuParent == null ? null : scrollMenuParent.getParentFragmentManager();
            if (fragmentManager == null) {
                fragmentManager = yLFavoriteFragment.getParentFragmentManager();
            }
            k.c(fragmentManager);
            BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
            fragmentTransaction.p = true;
            Transition bounceTransition = TransitionInflater.from(yLFavoriteFragment.getContext()).inflateTransition(android.R.transition.move);
            destFragment.setSharedElementEnterTransition(bounceTransition);
            if (!scrollMenuChild) {
                yLFavoriteFragment.setSharedElementReturnTransition(bounceTransition);
            }
            Gson gson = YLGsonUtil.gson();
            YLFavoriteJSON originalJson = myItem.getOriginalJson();
            bundle.putString("BUNDLE_KEY_TRANSITION_JSON", !(gson instanceof Gson) ? gson.toJson(originalJson) : GsonInstrumentation.toJson(gson, originalJson));
            ConcurrentHashMap concurrentHashMap = yLFavoriteFragment.imageSizeCache;
            bundle.putString("BUNDLE_KEY_IMAGE_SIZE_CACHE", !(gson instanceof Gson) ? gson.toJson(concurrentHashMap) : GsonInstrumentation.toJson(gson, concurrentHashMap));
            View mainImage = myViewHolder.mainImage;
            String transitionName = mainImage.getTransitionName();
            if (transitionName != null && (FragmentTransition.a != null || FragmentTransition.b != null)) {
                WeakHashMap<View, d1_2> viewMap = o0_2.a;
                String key = o0_2.i_2.k(mainImage);
                // A shared element needs a non-null name from the view; without one the click
                // throws.
                if (key == null) {
                    throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
                }
                // n and o grow together as source and target name lists; a duplicate throws before
                // either is added to, so both keep the same length.
                if (fragmentTransaction.n == null) {
                    fragmentTransaction.n = new ArrayList<>();
                    fragmentTransaction.o = new ArrayList<>();
                } else {
                    if (fragmentTransaction.o.contains(transitionName)) {
                        throw new IllegalArgumentException(s_2.g("A shared element with the target name '", transitionName, "' has already been added to the transaction."));
                    }
                    if (fragmentTransaction.n.contains(key)) {
                        throw new IllegalArgumentException(s_2.g("A shared element with the source name '", key, "' has already been added to the transaction."));
                    }
                }
                fragmentTransaction.n.add(key);
                fragmentTransaction.o.add(transitionName);
            }
            YLCommonEntry entry = YLCommonEntry.Companion.makeFakeEntry(yLFavoriteFragment.getTabbarLink());
            Gson gson2 = YLGsonUtil.gson();
            bundle.putString("entry", !(gson2 instanceof Gson) ? gson2.toJson(entry) : GsonInstrumentation.toJson(gson2, entry));
            destFragment.setArguments(bundle);
            // The target is the scroll menu parent when nested, otherwise this fragment, matching
            // the manager chosen above.
            if (scrollMenuChild) {
                destFragment.setTargetFragment(scrollMenuParent, 0);
            } else {
                destFragment.setTargetFragment(yLFavoriteFragment, 0);
            }
            fragmentTransaction.g(destFragment, R.id.content_fragment);
            fragmentTransaction.c(null);
            fragmentTransaction.d();
        }
        // Tracked for every layout type, but only when a screen type has been set.
        AnalyticsFavoriteScreenType screenType = yLFavoriteFragment.screenType;
        if (screenType != null) {
            YLFavoriteFragment._access$trackEventForListItemTapped(yLFavoriteFragment, screenType, myItem.getEntry().id);
        }
    }
}
