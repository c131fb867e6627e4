package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the LiveData values of a YLShopDetailCardViewModel onto the shop card views. Each observed
 * value owns one bit in dirtyFlags, as listed in the flag mapping at the end. A view is refreshed
 * only when one of its bits is set.
 */
public class CardShopDetailBindingImpl extends CardShopDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdToIndex;

    static {
        sIncludes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.scroll, 12);
        viewIdToIndex.put(R.id.slide_bar_container, 13);
        viewIdToIndex.put(R.id.top_container, 14);
        viewIdToIndex.put(R.id.info_container, 15);
        viewIdToIndex.put(R.id.shop_location_container, 16);
        viewIdToIndex.put(R.id.favorite_square_image, 17);
        viewIdToIndex.put(R.id.favorite_image, 18);
        viewIdToIndex.put(R.id.shop_tag_container, 19);
        viewIdToIndex.put(R.id.route_button, 20);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll replaces
     * the value in the constructor.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout rootFrame;

    public CardShopDetailBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 21 is the bindings array size, one more than the highest slot index (20) used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, viewIdToIndex));
    }

    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, localFieldId 0 to 15 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, or views land in the
        // wrong fields.
        super(bindingComponent, root, 16
                , (CardView) bindings[1]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[8]
                , (YLLottieSwitchView) bindings[18]
                , (ImageView) bindings[17]
                , (ViewPager2) bindings[10]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (ComposeView) bindings[20]
                , (NestedScrollView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[19]
                , (CardView) bindings[3]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                );
        // The layout tags were needed only to locate these views during mapBindings. Clearing them
        // keeps them out of later getTag reads.
        this.card.setTag(null);
        this.detailContainer.setTag(null);
        this.favoriteContainer.setTag(null);
        this.imageList.setTag(null);
        // Slot 2 has no field in the superclass, so it is kept here for the background update.
        this.rootFrame = (FrameLayout) bindings[2];
        this.rootFrame.setTag(null);
        this.parent.setTag(null);
        this.progressContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.slideBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 17 (0x20000) and drops any other pending bits. Every mask in executeBindings
     * includes 0x30000, so this one bit forces every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Other IDs return false so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLShopDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 (0x10000) appears in every mask, so a new view model, even null, rereads all values
     * and re-registers every observer. With null, the views get 0 or null defaults.
     */
    @Override
    public void setViewModel(YLShopDetailCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        // Runs before the rebind request so observers of the viewModel property see the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and the bit it sets is 1 <<
     * localFieldId; for example, slot 10 sets 0x400. Only BR._all marks a change. Any other
     * fieldId, or a slot outside 0 to 15, returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while binding runs then
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null. safeUnbox also turns a null
        // Integer into 0. For visibility, 0 means View.VISIBLE; for colors, 0 is fully
        // transparent.
        int ViewModelShopAddressColorGetValue = 0;
        int ViewModelShopDistanceColorGetValue = 0;
        int ViewModelBackgroundColorGetValue = 0;
        int ViewModelContentBackgroundColorGetValue = 0;
        int ViewModelImageListVisibilityGetValue = 0;
        int ViewModelProgressVisibilityGetValue = 0;
        int ViewModelShowFavoriteGetValue = 0;
        int ViewModelSlideBarColorGetValue = 0;
        String ViewModelShopDescriptionGetValue = null;
        String ViewModelShopDistanceGetValue = null;
        YLShopDetailCardViewModel.DesignConfig ViewModelDesignConfigGetValue = null;
        int ViewModelShopDescriptionColorGetValue = 0;
        int ViewModelDetailVisibilityGetValue = 0;
        int ViewModelShopNameColorGetValue = 0;
        String ViewModelShopNameGetValue = null;
        String ViewModelShopAddressGetValue = null;
        LiveData<Integer> ViewModelShopAddressColor = null;
        YLShopDetailCardViewModel viewModel = mViewModel;
        LiveData<Integer> ViewModelShopDistanceColor = null;
        LiveData<Integer> ViewModelBackgroundColor = null;
        LiveData<Integer> ViewModelContentBackgroundColor = null;
        LiveData<Integer> ViewModelImageListVisibility = null;
        LiveData<Integer> ViewModelProgressVisibility = null;
        LiveData<Integer> ViewModelShowFavorite = null;
        LiveData<Integer> ViewModelSlideBarColor = null;
        LiveData<String> ViewModelShopDescription = null;
        LiveData<String> ViewModelShopDistance = null;
        LiveData<YLShopDetailCardViewModel.DesignConfig> ViewModelDesignConfig = null;
        LiveData<Integer> ViewModelShopDescriptionColor = null;
        LiveData<Integer> ViewModelDetailVisibility = null;
        LiveData<Integer> ViewModelShopNameColor = null;
        LiveData<String> ViewModelShopName = null;
        LiveData<String> ViewModelShopAddress = null;

        // 0x3ffff covers bits 0 to 17, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read mask is the value's own bit plus 0x30000, meaning the view model was
            // replaced or everything was invalidated. For example, 0x30010 is bit 4
            // (imageListVisibility) plus bits 16 and 17.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageListVisibility()
                        ViewModelImageListVisibility = viewModel.getImageListVisibility();
                    }
                    // Moves the observer in slot 4 to the current LiveData. With null, the
                    // previous LiveData is released, so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(4, ViewModelImageListVisibility);


                    if (ViewModelImageListVisibility != null) {
                        // read viewModel.getImageListVisibility().getValue()
                        ViewModelImageListVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelImageListVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        ViewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(5, ViewModelProgressVisibility);


                    if (ViewModelProgressVisibility != null) {
                        // read viewModel.getProgressVisibility().getValue()
                        ViewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowFavorite()
                        ViewModelShowFavorite = viewModel.getShowFavorite();
                    }
                    updateLiveDataRegistration(6, ViewModelShowFavorite);


                    if (ViewModelShowFavorite != null) {
                        // read viewModel.getShowFavorite().getValue()
                        ViewModelShowFavoriteGetValue = ViewDataBinding.safeUnbox(ViewModelShowFavorite.getValue());
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopDescription()
                        ViewModelShopDescription = viewModel.getShopDescription();
                    }
                    updateLiveDataRegistration(8, ViewModelShopDescription);


                    if (ViewModelShopDescription != null) {
                        // read viewModel.getShopDescription().getValue()
                        ViewModelShopDescriptionGetValue = ViewModelShopDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopDistance()
                        ViewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(9, ViewModelShopDistance);


                    if (ViewModelShopDistance != null) {
                        // read viewModel.getShopDistance().getValue()
                        ViewModelShopDistanceGetValue = ViewModelShopDistance.getValue();
                    }
            }
            // 0x32c8f is bits 0, 1, 2, 3, 7, 10, 11 and 13 plus 16 and 17. The DesignConfig value
            // is reread whenever any color nested in it changes, because the nested reads below
            // need that value.
            if ((dirtyFlags & 0x32c8fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDesignConfig()
                        ViewModelDesignConfig = viewModel.getDesignConfig();
                    }
                    updateLiveDataRegistration(10, ViewModelDesignConfig);


                    if (ViewModelDesignConfig != null) {
                        // read viewModel.getDesignConfig().getValue()
                        ViewModelDesignConfigGetValue = ViewModelDesignConfig.getValue();
                    }


                // The nested masks all include 0x400, the designConfig bit. A new DesignConfig
                // value therefore rereads each color and re-registers observers on its own
                // LiveData. For example, 0x30401 is shopAddressColor bit 0 plus designConfig plus
                // bits 16 and 17.
                if ((dirtyFlags & 0x30401L) != 0) {

                        // With a null DesignConfig value, the color LiveData stays null, slot 0 is
                        // released, and the text color falls back to 0.
                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopAddressColor()
                            ViewModelShopAddressColor = ViewModelDesignConfigGetValue.getShopAddressColor();
                        }
                        updateLiveDataRegistration(0, ViewModelShopAddressColor);


                        if (ViewModelShopAddressColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopAddressColor().getValue()
                            ViewModelShopAddressColorGetValue = ViewDataBinding.safeUnbox(ViewModelShopAddressColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30402L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDistanceColor()
                            ViewModelShopDistanceColor = ViewModelDesignConfigGetValue.getShopDistanceColor();
                        }
                        updateLiveDataRegistration(1, ViewModelShopDistanceColor);


                        if (ViewModelShopDistanceColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDistanceColor().getValue()
                            ViewModelShopDistanceColorGetValue = ViewDataBinding.safeUnbox(ViewModelShopDistanceColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30404L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getBackgroundColor()
                            ViewModelBackgroundColor = ViewModelDesignConfigGetValue.getBackgroundColor();
                        }
                        updateLiveDataRegistration(2, ViewModelBackgroundColor);


                        if (ViewModelBackgroundColor != null) {
                            // read viewModel.getDesignConfig().getValue().getBackgroundColor().getValue()
                            ViewModelBackgroundColorGetValue = ViewDataBinding.safeUnbox(ViewModelBackgroundColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30408L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getContentBackgroundColor()
                            ViewModelContentBackgroundColor = ViewModelDesignConfigGetValue.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(3, ViewModelContentBackgroundColor);


                        if (ViewModelContentBackgroundColor != null) {
                            // read viewModel.getDesignConfig().getValue().getContentBackgroundColor().getValue()
                            ViewModelContentBackgroundColorGetValue = ViewDataBinding.safeUnbox(ViewModelContentBackgroundColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30480L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getSlideBarColor()
                            ViewModelSlideBarColor = ViewModelDesignConfigGetValue.getSlideBarColor();
                        }
                        updateLiveDataRegistration(7, ViewModelSlideBarColor);


                        if (ViewModelSlideBarColor != null) {
                            // read viewModel.getDesignConfig().getValue().getSlideBarColor().getValue()
                            ViewModelSlideBarColorGetValue = ViewDataBinding.safeUnbox(ViewModelSlideBarColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30c00L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDescriptionColor()
                            ViewModelShopDescriptionColor = ViewModelDesignConfigGetValue.getShopDescriptionColor();
                        }
                        updateLiveDataRegistration(11, ViewModelShopDescriptionColor);


                        if (ViewModelShopDescriptionColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDescriptionColor().getValue()
                            ViewModelShopDescriptionColorGetValue = ViewDataBinding.safeUnbox(ViewModelShopDescriptionColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x32400L) != 0) {

                        if (ViewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopNameColor()
                            ViewModelShopNameColor = ViewModelDesignConfigGetValue.getShopNameColor();
                        }
                        updateLiveDataRegistration(13, ViewModelShopNameColor);


                        if (ViewModelShopNameColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopNameColor().getValue()
                            ViewModelShopNameColorGetValue = ViewDataBinding.safeUnbox(ViewModelShopNameColor.getValue());
                        }
                }
            }
            // detailVisibility uses bit 12 and, unlike the colors, is read straight from the view
            // model.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailVisibility()
                        ViewModelDetailVisibility = viewModel.getDetailVisibility();
                    }
                    updateLiveDataRegistration(12, ViewModelDetailVisibility);


                    if (ViewModelDetailVisibility != null) {
                        // read viewModel.getDetailVisibility().getValue()
                        ViewModelDetailVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelDetailVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopName()
                        ViewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(14, ViewModelShopName);


                    if (ViewModelShopName != null) {
                        // read viewModel.getShopName().getValue()
                        ViewModelShopNameGetValue = ViewModelShopName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopAddress()
                        ViewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(15, ViewModelShopAddress);


                    if (ViewModelShopAddress != null) {
                        // read viewModel.getShopAddress().getValue()
                        ViewModelShopAddressGetValue = ViewModelShopAddress.getValue();
                    }
            }
        }
        // Each update mask equals its read mask. A view is written only in the pass that
        // recomputed its value, so the 0 or null defaults never overwrite a view whose value did
        // not change.
        if ((dirtyFlags & 0x30408L) != 0) {

            this.card.setCardBackgroundColor(ViewModelContentBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // The value goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE. A null value shows the container.
            this.detailContainer.setVisibility(ViewModelDetailVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.favoriteContainer.setVisibility(ViewModelShowFavoriteGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.imageList.setVisibility(ViewModelImageListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30404L) != 0) {

            // A new ColorDrawable is created on every background change rather than reusing the
            // old one.
            this.rootFrame.setBackground(new ColorDrawable(ViewModelBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.progressContainer.setVisibility(ViewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Text and its color have separate bits. A text change does not reapply the color, and
            // a color change does not reapply the text.
            TextViewBindingAdapter.setText(this.shopAddress, ViewModelShopAddressGetValue);
        }
        if ((dirtyFlags & 0x30401L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopAddress, ViewModelShopAddressColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.shopDescription, ViewModelShopDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30c00L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDescription, ViewModelShopDescriptionColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.shopDistance, ViewModelShopDistanceGetValue);
        }
        if ((dirtyFlags & 0x30402L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDistance, ViewModelShopDistanceColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, ViewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x32400L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopName, ViewModelShopNameColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30480L) != 0) {

            this.slideBar.setCardBackgroundColor(ViewModelSlideBarColorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shopAddressColor
        flag 1 (0x2L): viewModel.shopDistanceColor
        flag 2 (0x4L): viewModel.backgroundColor
        flag 3 (0x8L): viewModel.contentBackgroundColor
        flag 4 (0x10L): viewModel.imageListVisibility
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.showFavorite
        flag 7 (0x80L): viewModel.slideBarColor
        flag 8 (0x100L): viewModel.shopDescription
        flag 9 (0x200L): viewModel.shopDistance
        flag 10 (0x400L): viewModel.designConfig
        flag 11 (0x800L): viewModel.shopDescriptionColor
        flag 12 (0x1000L): viewModel.detailVisibility
        flag 13 (0x2000L): viewModel.shopNameColor
        flag 14 (0x4000L): viewModel.shopName
        flag 15 (0x8000L): viewModel.shopAddress
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
