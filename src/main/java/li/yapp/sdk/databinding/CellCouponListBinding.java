/*
 * Declares the coupon list cell's binding: nineteen views as final fields and a bindable
 * YLCouponCell; a concrete subclass passes the views to the constructor and implements setCell,
 * while getCell reads back mCell.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

/**
 * Data binding for R.layout.cell_coupon_list: a coupon of the coupon list; variable cell.
 */
public abstract class CellCouponListBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked NonNull, so the subclass must
     * hand over a view for every parameter.
     */
    @NonNull public final CardView card;
    @NonNull public final RelativeLayout couponContainer;
    @NonNull public final RelativeLayout expirationContainer;
    @NonNull public final TextView expirationDate;
    @NonNull public final TextView expirationDateLabel;
    @NonNull public final TextView expirationUsedDate;
    @NonNull public final TextView expirationUsedLabel;
    /**
     * The only field of the app's own view type; the other fields are platform or androidx
     * widgets.
     */
    @NonNull public final YLLottieSwitchView favorite;
    @NonNull public final FrameLayout favoriteContainer;
    @NonNull public final ImageView image;
    @NonNull public final FrameLayout imageContainer;
    @NonNull public final TextView imageTitle;
    @NonNull public final ImageView imageTitleBackground;
    @NonNull public final ConstraintLayout imageTitleContainer;
    @NonNull public final FrameLayout mask;
    @NonNull public final CardView registrationContainer;
    @NonNull public final TextView registrationLink;
    @NonNull public final TextView registrationMessage;
    @NonNull public final TextView title;

    /**
     * Protected so the subclass's setCell can write it; it stays null until a cell is set.
     */
    @Bindable
    protected YLCouponCell mCell;

    /**
     * Parameters follow the field order, with eight TextViews, three FrameLayouts and two each of
     * ImageView, RelativeLayout and CardView, so swapping two of the same type compiles but binds
     * the wrong view.
     */
    protected CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, RelativeLayout couponContainer, RelativeLayout expirationContainer
        , TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate
        , TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer
        , ImageView image, FrameLayout imageContainer, TextView imageTitle
        , ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, FrameLayout mask
        , CardView registrationContainer, TextView registrationLink, TextView registrationMessage
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.couponContainer = couponContainer;
        this.expirationContainer = expirationContainer;
        this.expirationDate = expirationDate;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationUsedDate = expirationUsedDate;
        this.expirationUsedLabel = expirationUsedLabel;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageTitle = imageTitle;
        this.imageTitleBackground = imageTitleBackground;
        this.imageTitleContainer = imageTitleContainer;
        this.mask = mask;
        this.registrationContainer = registrationContainer;
        this.registrationLink = registrationLink;
        this.registrationMessage = registrationMessage;
        this.title = title;
    }

    /**
     * Abstract: storing the cell and any rebinding are up to the subclass, and the parameter may
     * be null.
     */
    public abstract void setCell(@Nullable YLCouponCell cell);

    @Nullable
    public YLCouponCell getCell() {
        // Returns the field as stored, with no default; null before the first setCell.
        return mCell;
    }
}
