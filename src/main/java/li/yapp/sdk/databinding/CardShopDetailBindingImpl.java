/*
 * The constructor maps the card layout into a 21-slot view array, hands the slots to the
 * superclass and calls invalidateAll, so the first pass writes every view. setViewModel and
 * onFieldChange only set bits in mDirtyFlags under the object lock. executeBindings later takes
 * those bits, reads just the affected LiveData, re-registers each one under a local field id equal
 * to its bit number, and writes the matching views. The design config must be read before the
 * seven colours nested in it, because each colour LiveData is fetched from the config's current
 * value.
 */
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
 * value owns one bit in mDirtyFlags, as listed in the flag mapping at the end. A view is refreshed
 * only when one of its bits is set.
 */
public class CardShopDetailBindingImpl extends CardShopDetailBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 20; slots 0 to 11 are filled by mapBindings from the
     * views whose tags the constructor clears. Each slot must agree with the cast in the private
     * constructor, for example R.id.scroll to slot 12, cast to NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.slide_bar_container, 13);
        sViewsWithIds.put(R.id.top_container, 14);
        sViewsWithIds.put(R.id.info_container, 15);
        sViewsWithIds.put(R.id.shop_location_container, 16);
        sViewsWithIds.put(R.id.favorite_square_image, 17);
        sViewsWithIds.put(R.id.favorite_image, 18);
        sViewsWithIds.put(R.id.shop_tag_container, 19);
        sViewsWithIds.put(R.id.route_button, 20);
    }

    /**
     * Starts as -1 with all bits set, but the constructor's invalidateAll replaces that with bit
     * 17 alone. This class reads and writes it only inside synchronized(this), because value
     * changes and the binding pass can touch it at different times.
     */
    public long mDirtyFlags = -1L;

    /**
     * Kept in this class rather than the superclass and filled from slot 2; executeBindings gives
     * it a ColorDrawable background.
     */
    public final FrameLayout rootFrame;

    public CardShopDetailBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array size 21 covers slots 0 to 20: twelve views found through their tags plus the
        // nine ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable local fields, ids 0 to 15, which matches the
        // onFieldChange cases and the ids passed to updateLiveDataRegistration. A slot holding a
        // view of another type would throw ClassCastException in these casts.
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
        // Resets the tag of each of the twelve tag-mapped views to null, so none of them keeps a
        // tag after mapping.
        this.card.setTag(null);
        this.detailContainer.setTag(null);
        this.favoriteContainer.setTag(null);
        this.imageList.setTag(null);
        this.rootFrame = (FrameLayout) bindings[2];
        this.rootFrame.setTag(null);
        this.parent.setTag(null);
        this.progressContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.slideBar.setTag(null);
        // The root tag is set before invalidateAll, so the view is fully set up before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: only bit 17 is left set. Every mask in executeBindings contains
     * 0x20000, so the next pass re-reads every LiveData and rewrites every view whatever was
     * pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Asks the base class to run executeBindings later instead of writing views inside this
        // call.
        requestRebind();
    }

    /**
     * True as soon as any bit is set; this binding holds no child bindings that would also need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     * A value of another type throws ClassCastException in the cast, while null passes through and
     * clears the model.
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
     * The model is stored before bit 16 is set, so the pass triggered here reads the new one. Bit
     * 16 sits in every executeBindings mask, so a new model refreshes the whole card. With a null
     * model every LiveData stays null: visibilities fall to 0 (View.VISIBLE), colours to 0 (fully
     * transparent) and texts to null.
     */
    @Override
    public void setViewModel(YLShopDetailCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id handed to updateLiveDataRegistration, which equals the bit it
     * controls: case N ORs in 1L << N. For example a change on id 4 sets 0x10,
     * imageListVisibility. Only a BR._all notification sets a bit; any other field id, and any id
     * outside 0 to 15, returns false with no bit set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            // A designConfig change sets 0x400, and that bit appears in all seven nested colour
            // masks, so every colour LiveData is fetched again from the new config.
            case 10 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15 : {
                MutableLiveData changed = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every value starts at 0 or null; a view whose source LiveData is missing in this pass
        // receives that default.
        int viewModelShopAddressColorGetValue = 0;
        int viewModelShopDistanceColorGetValue = 0;
        int viewModelBackgroundColorGetValue = 0;
        int viewModelContentBackgroundColorGetValue = 0;
        int viewModelImageListVisibilityGetValue = 0;
        int viewModelProgressVisibilityGetValue = 0;
        int viewModelShowFavoriteGetValue = 0;
        int viewModelSlideBarColorGetValue = 0;
        String viewModelShopDescriptionGetValue = null;
        String viewModelShopDistanceGetValue = null;
        YLShopDetailCardViewModel.DesignConfig viewModelDesignConfigGetValue = null;
        int viewModelShopDescriptionColorGetValue = 0;
        int viewModelDetailVisibilityGetValue = 0;
        int viewModelShopNameColorGetValue = 0;
        String viewModelShopNameGetValue = null;
        String viewModelShopAddressGetValue = null;
        LiveData<Integer> viewModelShopAddressColor = null;
        YLShopDetailCardViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelShopDistanceColor = null;
        LiveData<Integer> viewModelBackgroundColor = null;
        LiveData<Integer> viewModelContentBackgroundColor = null;
        LiveData<Integer> viewModelImageListVisibility = null;
        LiveData<Integer> viewModelProgressVisibility = null;
        LiveData<Integer> viewModelShowFavorite = null;
        LiveData<Integer> viewModelSlideBarColor = null;
        LiveData<String> viewModelShopDescription = null;
        LiveData<String> viewModelShopDistance = null;
        LiveData<YLShopDetailCardViewModel.DesignConfig> viewModelDesignConfig = null;
        LiveData<Integer> viewModelShopDescriptionColor = null;
        LiveData<Integer> viewModelDetailVisibility = null;
        LiveData<Integer> viewModelShopNameColor = null;
        LiveData<String> viewModelShopName = null;
        LiveData<String> viewModelShopAddress = null;

        // 0x3ffff covers bits 0 to 17, and every later mask lies inside it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each top-level mask is the value's own bit plus bits 16 and 17: 0x30010 = 0x10
            // (imageListVisibility) | 0x10000 (viewModel) | 0x20000 (invalidateAll).
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageListVisibility()
                        viewModelImageListVisibility = viewModel.getImageListVisibility();
                    }
                    // Ties id 4 to the LiveData just read, so its later changes come back through
                    // onFieldChange case 4; with no model this receives null.
                    updateLiveDataRegistration(4, viewModelImageListVisibility);


                    // safeUnbox turns a null Integer into 0 instead of throwing, and 0 is
                    // View.VISIBLE, so an unset visibility shows the image list.
                    if (viewModelImageListVisibility != null) {
                        // read viewModel.getImageListVisibility().getValue()
                        viewModelImageListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelImageListVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.getProgressVisibility().getValue()
                        viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowFavorite()
                        viewModelShowFavorite = viewModel.getShowFavorite();
                    }
                    updateLiveDataRegistration(6, viewModelShowFavorite);


                    if (viewModelShowFavorite != null) {
                        // read viewModel.getShowFavorite().getValue()
                        viewModelShowFavoriteGetValue = ViewDataBinding.safeUnbox(viewModelShowFavorite.getValue());
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopDescription()
                        viewModelShopDescription = viewModel.getShopDescription();
                    }
                    updateLiveDataRegistration(8, viewModelShopDescription);


                    // Strings are used as they are, null included; no default text is substituted.
                    if (viewModelShopDescription != null) {
                        // read viewModel.getShopDescription().getValue()
                        viewModelShopDescriptionGetValue = viewModelShopDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopDistance()
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(9, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.getShopDistance().getValue()
                        viewModelShopDistanceGetValue = viewModelShopDistance.getValue();
                    }
            }
            // 0x32c8f is bits 0, 1, 2, 3, 7, 10, 11, 13, 16 and 17: the seven nested colours, the
            // config itself, the model and invalidateAll. Example: only shopAddressColor (0x1)
            // changed, so 0x32c8f & 0x1 is non-zero and the config is read again, yet among the
            // nested blocks only 0x30401 matches and the other colours are skipped.
            if ((dirtyFlags & 0x32c8fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDesignConfig()
                        viewModelDesignConfig = viewModel.getDesignConfig();
                    }
                    // Registered under id 10, whose changes set 0x400 and so reach every nested
                    // colour block.
                    updateLiveDataRegistration(10, viewModelDesignConfig);


                    if (viewModelDesignConfig != null) {
                        // read viewModel.getDesignConfig().getValue()
                        viewModelDesignConfigGetValue = viewModelDesignConfig.getValue();
                    }


                // Each nested colour comes from the config value read just above, so these blocks
                // must stay after that read. When that value is null, the colour LiveData stays
                // null, its registration receives null and the colour falls back to 0.
                if ((dirtyFlags & 0x30401L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopAddressColor()
                            viewModelShopAddressColor = viewModelDesignConfigGetValue.getShopAddressColor();
                        }
                        updateLiveDataRegistration(0, viewModelShopAddressColor);


                        if (viewModelShopAddressColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopAddressColor().getValue()
                            viewModelShopAddressColorGetValue = ViewDataBinding.safeUnbox(viewModelShopAddressColor.getValue());
                        }
                }
                // Each nested mask is the colour's own bit, the config bit 0x400 and 0x30000: here
                // 0x30402 = 0x2 (shopDistanceColor) | 0x400 | 0x30000.
                if ((dirtyFlags & 0x30402L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDistanceColor()
                            viewModelShopDistanceColor = viewModelDesignConfigGetValue.getShopDistanceColor();
                        }
                        updateLiveDataRegistration(1, viewModelShopDistanceColor);


                        if (viewModelShopDistanceColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDistanceColor().getValue()
                            viewModelShopDistanceColorGetValue = ViewDataBinding.safeUnbox(viewModelShopDistanceColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30404L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getBackgroundColor()
                            viewModelBackgroundColor = viewModelDesignConfigGetValue.getBackgroundColor();
                        }
                        updateLiveDataRegistration(2, viewModelBackgroundColor);


                        if (viewModelBackgroundColor != null) {
                            // read viewModel.getDesignConfig().getValue().getBackgroundColor().getValue()
                            viewModelBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelBackgroundColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30408L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getContentBackgroundColor()
                            viewModelContentBackgroundColor = viewModelDesignConfigGetValue.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(3, viewModelContentBackgroundColor);


                        if (viewModelContentBackgroundColor != null) {
                            // read viewModel.getDesignConfig().getValue().getContentBackgroundColor().getValue()
                            viewModelContentBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelContentBackgroundColor.getValue());
                        }
                }
                // The slide bar colour uses bit 7 and id 7, out of order with the other colours,
                // yet it still follows the same bit-equals-id rule.
                if ((dirtyFlags & 0x30480L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getSlideBarColor()
                            viewModelSlideBarColor = viewModelDesignConfigGetValue.getSlideBarColor();
                        }
                        updateLiveDataRegistration(7, viewModelSlideBarColor);


                        if (viewModelSlideBarColor != null) {
                            // read viewModel.getDesignConfig().getValue().getSlideBarColor().getValue()
                            viewModelSlideBarColorGetValue = ViewDataBinding.safeUnbox(viewModelSlideBarColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x30c00L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDescriptionColor()
                            viewModelShopDescriptionColor = viewModelDesignConfigGetValue.getShopDescriptionColor();
                        }
                        updateLiveDataRegistration(11, viewModelShopDescriptionColor);


                        if (viewModelShopDescriptionColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopDescriptionColor().getValue()
                            viewModelShopDescriptionColorGetValue = ViewDataBinding.safeUnbox(viewModelShopDescriptionColor.getValue());
                        }
                }
                // 0x32400 pairs bit 13 (shopNameColor) with the config bit; the id 13 passed below
                // must match that bit for changes to land in the right case.
                if ((dirtyFlags & 0x32400L) != 0) {

                        if (viewModelDesignConfigGetValue != null) {
                            // read viewModel.getDesignConfig().getValue().getShopNameColor()
                            viewModelShopNameColor = viewModelDesignConfigGetValue.getShopNameColor();
                        }
                        updateLiveDataRegistration(13, viewModelShopNameColor);


                        if (viewModelShopNameColor != null) {
                            // read viewModel.getDesignConfig().getValue().getShopNameColor().getValue()
                            viewModelShopNameColorGetValue = ViewDataBinding.safeUnbox(viewModelShopNameColor.getValue());
                        }
                }
            }
            // Detail visibility comes straight from the model, not from the config, so its mask
            // 0x31000 leaves out 0x400 and a config change does not refresh it.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailVisibility()
                        viewModelDetailVisibility = viewModel.getDetailVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelDetailVisibility);


                    if (viewModelDetailVisibility != null) {
                        // read viewModel.getDetailVisibility().getValue()
                        viewModelDetailVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDetailVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopName()
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(14, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.getShopName().getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShopAddress()
                        viewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(15, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read viewModel.getShopAddress().getValue()
                        viewModelShopAddressGetValue = viewModelShopAddress.getValue();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value; if the two drifted
        // apart, a view could be written with the 0 or null default of a value not read in this
        // pass.
        if ((dirtyFlags & 0x30408L) != 0) {

            this.card.setCardBackgroundColor(viewModelContentBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.detailContainer.setVisibility(viewModelDetailVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.favoriteContainer.setVisibility(viewModelShowFavoriteGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.imageList.setVisibility(viewModelImageListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30404L) != 0) {

            // A new ColorDrawable is built on each write, because the root frame takes a Drawable
            // rather than a colour int.
            this.rootFrame.setBackground(new ColorDrawable(viewModelBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.progressContainer.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Text and text colour for the same view sit under separate masks, so a
            // shopAddressColor change (0x1) leaves the address text alone and a shopAddress change
            // (0x8000) leaves its colour alone.
            TextViewBindingAdapter.setText(this.shopAddress, viewModelShopAddressGetValue);
        }
        if ((dirtyFlags & 0x30401L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopAddress, viewModelShopAddressColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.shopDescription, viewModelShopDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30c00L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDescription, viewModelShopDescriptionColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceGetValue);
        }
        if ((dirtyFlags & 0x30402L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDistance, viewModelShopDistanceColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x32400L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopName, viewModelShopNameColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x30480L) != 0) {

            // Bit 7 reaches this write both directly and through 0x400, so a new config also
            // repaints the slide bar.
            this.slideBar.setCardBackgroundColor(viewModelSlideBarColorGetValue);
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
