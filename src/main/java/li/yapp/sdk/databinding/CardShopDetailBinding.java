/*
 * Holds the shop detail card's views and the view model they are bound to. A concrete subclass
 * finds and casts each view, passes them to the protected constructor and implements setViewModel;
 * getViewModel only returns the stored field, so it stays null until that setter stores a model.
 * Callers reach the card's parts, such as the image pager, the Compose route button and the
 * favourite switch, through the public final fields, which are set once in the constructor and
 * never change.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * Data binding for R.layout.card_shop_detail: the shop detail card (YLShopDetailCard); variable
 * viewModel.
 */
public abstract class CardShopDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null, so the layout is expected to hold a view
     * for each one.
     */
    @NonNull public final CardView card;
    @NonNull public final LinearLayout detailContainer;
    @NonNull public final RelativeLayout favoriteContainer;
    @NonNull public final YLLottieSwitchView favoriteImage;
    @NonNull public final ImageView favoriteSquareImage;
    @NonNull public final ViewPager2 imageList;
    @NonNull public final RelativeLayout infoContainer;
    @NonNull public final RelativeLayout parent;
    @NonNull public final RelativeLayout progressContainer;
    /**
     * A ComposeView, so its content is set with Compose rather than as a classic button.
     */
    @NonNull public final ComposeView routeButton;
    @NonNull public final NestedScrollView scroll;
    @NonNull public final TextView shopAddress;
    @NonNull public final TextView shopDescription;
    @NonNull public final TextView shopDistance;
    @NonNull public final RelativeLayout shopLocationContainer;
    @NonNull public final TextView shopName;
    @NonNull public final LinearLayout shopTagContainer;
    @NonNull public final CardView slideBar;
    @NonNull public final RelativeLayout slideBarContainer;
    @NonNull public final RelativeLayout topContainer;

    @Bindable
    protected YLShopDetailCardViewModel mViewModel;

    /**
     * Each argument is assigned to the same-named field; many share a type such as RelativeLayout,
     * so swapping two in the subclass's call would bind the wrong views without any error.
     */
    protected CardShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, LinearLayout detailContainer, RelativeLayout favoriteContainer
        , YLLottieSwitchView favoriteImage, ImageView favoriteSquareImage, ViewPager2 imageList
        , RelativeLayout infoContainer, RelativeLayout parent, RelativeLayout progressContainer
        , ComposeView routeButton, NestedScrollView scroll, TextView shopAddress
        , TextView shopDescription, TextView shopDistance, RelativeLayout shopLocationContainer
        , TextView shopName, LinearLayout shopTagContainer, CardView slideBar
        , RelativeLayout slideBarContainer, RelativeLayout topContainer
    ) {
        // Must come first, as Java requires; _localFieldCount is passed on so the base class can
        // size its list of observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.detailContainer = detailContainer;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.imageList = imageList;
        this.infoContainer = infoContainer;
        this.parent = parent;
        this.progressContainer = progressContainer;
        this.routeButton = routeButton;
        this.scroll = scroll;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
        this.shopTagContainer = shopTagContainer;
        this.slideBar = slideBar;
        this.slideBarContainer = slideBarContainer;
        this.topContainer = topContainer;
    }

    /**
     * Abstract, so each subclass decides how storing a model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable YLShopDetailCardViewModel viewModel);

    @Nullable
    public YLShopDetailCardViewModel getViewModel() {
        return mViewModel;
    }
}
