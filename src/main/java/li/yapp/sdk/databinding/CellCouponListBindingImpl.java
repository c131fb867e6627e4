/*
 * Binds one coupon list cell's views to a YLCouponCell. It reads each text, color, visibility and
 * image URL from a LiveData exposed by the cell or by its designConfig, and sends card and
 * favorite taps back to the cell. Pending work is tracked as bits in mDirtyFlags: bits 0 to 24
 * each stand for one LiveData slot, bit 25 for a new cell and bit 26 for a full rebind. setCell
 * and the onChange handlers only set bits and request a rebind. executeBindings later takes and
 * clears the bits, re-reads and re-observes only the sources whose bit (or bit 25 or 26) is set,
 * and writes only the views fed by them. A slot number passed to updateLiveDataRegistration, the
 * matching onFieldChange case and the bit its handler sets must stay in step.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the two favorite callbacks built in the constructor
 * report back here through _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class CellCouponListBindingImpl extends CellCouponListBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding-array slots 17 to 19 for views that carry no bound expression;
     * mapBindings uses it to place those views into the array handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 17 because slots 0 to 16 hold the views with bound expressions; the array
        // size of 20 passed to mapBindings covers slots 0 to 19.
        sViewsWithIds.put(R.id.coupon_container, 17);
        sViewsWithIds.put(R.id.image_container, 18);
        sViewsWithIds.put(R.id.expiration_container, 19);
    }

    /**
     * The LinearLayout in binding slot 14 has no superclass field, so it is held here; its
     * visibility follows cell.registrationVisibility.
     */
    public final LinearLayout mboundView14;
    /**
     * Callback 1 goes on favoriteContainer and callback 2 on favorite. Both are final and read
     * mCell only when clicked, so neither is rebuilt when the cell changes.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Card listener cached across passes: it is created on the first pass that has a non-null
     * cell, and later passes only swap its target cell through setValue.
     */
    public OnClickListenerImpl mCardClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's 20 views into an array by tag and by sViewsWithIds, then lets the
     * private constructor cast each slot to its view type.
     */
    public CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of LiveData observation slots, indices 0 to 24, matching the cases of
        // onFieldChange and the slot numbers used in executeBindings.
        super(bindingComponent, root, 25
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (YLLottieSwitchView) bindings[11]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[18]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[12]
                , (CardView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
        );
        // Clears the tag through which mapBindings located each bound view, leaving the view's tag
        // free for other use.
        this.card.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleBackground.setTag(null);
        this.imageTitleContainer.setTag(null);
        this.mask.setTag(null);
        // Slot 14 is assigned here since it is not a superclass field; the cast throws
        // ClassCastException if that layout element is not a LinearLayout.
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.registrationContainer.setTag(null);
        this.registrationLink.setTag(null);
        this.registrationMessage.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the callbacks are assigned. It sets bit 26 and requests the first pass,
        // and only passes with bit 26 set install mCallback1 and mCallback2.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The lock also keeps this 64-bit read
     * from interleaving with a write, which Java does not guarantee for a plain long field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with bit 26 alone. Every block in executeBindings tests bit 26
     * along with its own bit, so the next pass re-reads every source and rewrites every view, the
     * favorite listeners included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        // Schedules a later executeBindings rather than running it now, so changes made before it
        // runs share one pass.
        requestRebind();
    }

    /**
     * Accepts only BR.cell; for any other id nothing changes and false is returned. A value of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLCouponCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the cell, then sets bit 25 so the next pass re-reads every source from it. The old
     * cell's LiveData stay registered until that pass re-registers each slot. A null cell is
     * allowed: every source then reads as null or 0.
     */
    @Override
    public void setCell(YLCouponCell cell) {
        this.mCell = cell;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies this binding's property-change listeners that the cell variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration and picks the handler that marks that source's bit. The result
     * says whether a rebind is needed; an unknown slot marks nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCellTextOnlyImageUrl((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeCellDesignConfigUsedLabelColor((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeCellDesignConfigUsedDateColor((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeCellFavoriteVisibility((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeCellTitleVisibility((MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeCellMaskVisibility((MutableLiveData) object, fieldId);
            }
            case 6: {
                return onChangeCellExpirationDate((MutableLiveData) object, fieldId);
            }
            case 7: {
                return onChangeCellDesignConfigExpirationDateColor((MutableLiveData) object, fieldId);
            }
            case 8: {
                return onChangeCellDesignConfigTitleBackgroundColor((MutableLiveData) object, fieldId);
            }
            case 9: {
                return onChangeCellUsedVisibility((MutableLiveData) object, fieldId);
            }
            case 10: {
                return onChangeCellDesignConfigExpirationLabelColor((MutableLiveData) object, fieldId);
            }
            case 11: {
                return onChangeCellExpirationDateLabel((MutableLiveData) object, fieldId);
            }
            case 12: {
                return onChangeCellUsedDate((MutableLiveData) object, fieldId);
            }
            case 13: {
                return onChangeCellTextOnlyImageVisibility((MutableLiveData) object, fieldId);
            }
            case 14: {
                return onChangeCellDesignConfigRegistrationMessageColor((MutableLiveData) object, fieldId);
            }
            case 15: {
                return onChangeCellDesignConfigRegistrationLinkColor((MutableLiveData) object, fieldId);
            }
            case 16: {
                return onChangeCellDesignConfigTitleColor((MutableLiveData) object, fieldId);
            }
            case 17: {
                return onChangeCellTitle((MutableLiveData) object, fieldId);
            }
            case 18: {
                return onChangeCellImageVisibility((MutableLiveData) object, fieldId);
            }
            case 19: {
                return onChangeCellRegistrationVisibility((MutableLiveData) object, fieldId);
            }
            case 20: {
                return onChangeCellImageUrl((MutableLiveData) object, fieldId);
            }
            case 21: {
                return onChangeCellUsedLabelText((MutableLiveData) object, fieldId);
            }
            case 22: {
                return onChangeCellDesignConfigTitleNoImageColor((MutableLiveData) object, fieldId);
            }
            case 23: {
                return onChangeCellDesignConfigRegistrationBackgroundColor((MutableLiveData) object, fieldId);
            }
            case 24: {
                return onChangeCellDesignConfigMaskColor((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler sets the bit 1 shifted left by its slot number (slot 0 gives 0x1, slot 9 gives
     * 0x200). It does so only for the whole-object id BR._all; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeCellTextOnlyImageUrl(MutableLiveData cellTextOnlyImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; this and the other designConfig bits fall inside the 0x7c1c586 mask that
     * makes executeBindings fetch designConfig.
     */
    private boolean onChangeCellDesignConfigUsedLabelColor(MutableLiveData cellDesignConfigUsedLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigUsedDateColor(MutableLiveData cellDesignConfigUsedDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellFavoriteVisibility(MutableLiveData cellFavoriteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellTitleVisibility(MutableLiveData cellTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellMaskVisibility(MutableLiveData cellMaskVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellExpirationDate(MutableLiveData cellExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigExpirationDateColor(MutableLiveData cellDesignConfigExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigTitleBackgroundColor(MutableLiveData cellDesignConfigTitleBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200. Besides the used date and label, this bit also drives the visibility of
     * the expiration date and label in executeBindings.
     */
    private boolean onChangeCellUsedVisibility(MutableLiveData cellUsedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigExpirationLabelColor(MutableLiveData cellDesignConfigExpirationLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellExpirationDateLabel(MutableLiveData cellExpirationDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellUsedDate(MutableLiveData cellUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellTextOnlyImageVisibility(MutableLiveData cellTextOnlyImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigRegistrationMessageColor(MutableLiveData cellDesignConfigRegistrationMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigRegistrationLinkColor(MutableLiveData cellDesignConfigRegistrationLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigTitleColor(MutableLiveData cellDesignConfigTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000; the title value feeds two views, imageTitle and title, so one emit
     * rewrites both.
     */
    private boolean onChangeCellTitle(MutableLiveData cellTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellImageVisibility(MutableLiveData cellImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellRegistrationVisibility(MutableLiveData cellRegistrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellImageUrl(MutableLiveData cellImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellUsedLabelText(MutableLiveData cellUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigTitleNoImageColor(MutableLiveData cellDesignConfigTitleNoImageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDesignConfigRegistrationBackgroundColor(MutableLiveData cellDesignConfigRegistrationBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, bit 0x1000000, the highest LiveData bit; together with bits 25 and 26 it forms the
     * 0x7000000 mask of the mask-color block.
     */
    private boolean onChangeCellDesignConfigMaskColor(MutableLiveData cellDesignConfigMaskColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes the dirty bits, reads and re-registers only the sources
     * they name, then writes only the matching views. Each write below tests the same mask as the
     * read that feeds it, so a skipped read's default value is never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a LiveData emit that lands during this pass
        // sets a fresh bit for another pass instead of being wiped by the clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass works on the same cell even if
        // setCell runs meanwhile.
        YLCouponCell cell = mCell;
        OnClickListenerImpl cardClickListener = null;
        // Defaults stay in place when a block is skipped or a source is missing: null for strings
        // and boxed colors, 0 for unboxed ints.
        String cellTextOnlyImageUrlGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellFavoriteVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellTitleVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellMaskVisibilityGet = 0;
        String cellExpirationDateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellUsedVisibilityGet = 0;
        boolean castedCellUsedVisibilityGetIsZero = false;
        int expirationVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedLabelColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedDateColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationDateColorGet = 0;
        Integer cellDesignConfigTitleBackgroundColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationLabelColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationMessageColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationLinkColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleNoImageColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationBackgroundColorGet = 0;
        Integer cellDesignConfigMaskColorGet = null;
        String cellExpirationDateLabelGet = null;
        String cellUsedDateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellTextOnlyImageVisibilityGet = 0;
        String cellTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellImageVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellRegistrationVisibilityGet = 0;
        String cellImageUrlGet = null;
        String cellUsedLabelTextGet = null;

        // 0x7ffffff covers bits 0 to 26; if none is set, every read is skipped, and every write
        // below is skipped too since its mask lies within these bits.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each mask is 0x6000000 (bit 25 new cell, bit 26 full rebind) ORed with the source's
            // own bit, here 0x1. Example: if only textOnlyImageUrl emitted, dirtyFlags is 0x1, so
            // this block and the imageTitleBackground write run and all others skip.
            if ((dirtyFlags & 0x6000001L) != 0) {
                LiveData<String> cellTextOnlyImageUrl = null;
                if (cell != null) {
                    // read cell.textOnlyImageUrl
                    cellTextOnlyImageUrl = cell.getTextOnlyImageUrl();
                }
                // Re-registers slot 0 with the current source; when the cell is null the source is
                // null and the slot no longer observes the previous cell's LiveData.
                updateLiveDataRegistration(0, cellTextOnlyImageUrl);
                if (cellTextOnlyImageUrl != null) {
                    cellTextOnlyImageUrlGet = cellTextOnlyImageUrl.getValue();
                }
            }

            // The card listener depends on the cell alone, not on any LiveData, so only bits 25
            // and 26 refresh it.
            if ((dirtyFlags & 0x6000000L) != 0) {
                if (cell != null) {
                    // read cell::onCouponClick
                    OnClickListenerImpl cardClickListenerImpl = mCardClickListener;
                    if (cardClickListenerImpl == null) {
                        cardClickListenerImpl = new OnClickListenerImpl();
                        mCardClickListener = cardClickListenerImpl;
                    }
                    // setValue points the shared listener at this cell. With a null cell this
                    // block is skipped, cardClickListener stays null and the card's listener is
                    // cleared below.
                    cardClickListener = cardClickListenerImpl.setValue(cell);
                }
            }

            if ((dirtyFlags & 0x6000008L) != 0) {
                LiveData<Integer> cellFavoriteVisibility = null;
                if (cell != null) {
                    // read cell.favoriteVisibility
                    cellFavoriteVisibility = cell.getFavoriteVisibility();
                }
                updateLiveDataRegistration(3, cellFavoriteVisibility);
                // safeUnbox turns a null source or null value into 0, which equals View.VISIBLE,
                // so an unset visibility shows the view.
                androidxDatabindingViewDataBindingSafeUnboxCellFavoriteVisibilityGet = ViewDataBinding.safeUnbox(cellFavoriteVisibility != null ? cellFavoriteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                LiveData<Integer> cellTitleVisibility = null;
                if (cell != null) {
                    // read cell.titleVisibility
                    cellTitleVisibility = cell.getTitleVisibility();
                }
                updateLiveDataRegistration(4, cellTitleVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellTitleVisibilityGet = ViewDataBinding.safeUnbox(cellTitleVisibility != null ? cellTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                LiveData<Integer> cellMaskVisibility = null;
                if (cell != null) {
                    // read cell.maskVisibility
                    cellMaskVisibility = cell.getMaskVisibility();
                }
                updateLiveDataRegistration(5, cellMaskVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellMaskVisibilityGet = ViewDataBinding.safeUnbox(cellMaskVisibility != null ? cellMaskVisibility.getValue() : null);
            }
            // The expiration date string is read only on bit 6, 25 or 26; a null source leaves it
            // null for the text write.
            if ((dirtyFlags & 0x6000040L) != 0) {
                LiveData<String> cellExpirationDate = null;
                if (cell != null) {
                    // read cell.expirationDate
                    cellExpirationDate = cell.getExpirationDate();
                }
                updateLiveDataRegistration(6, cellExpirationDate);
                if (cellExpirationDate != null) {
                    cellExpirationDateGet = cellExpirationDate.getValue();
                }
            }
            // usedVisibility drives two groups: the used date and label take it as is, while the
            // expiration date and label take the opposite state.
            if ((dirtyFlags & 0x6000200L) != 0) {
                LiveData<Integer> cellUsedVisibility = null;
                if (cell != null) {
                    // read cell.usedVisibility
                    cellUsedVisibility = cell.getUsedVisibility();
                }
                updateLiveDataRegistration(9, cellUsedVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellUsedVisibilityGet = ViewDataBinding.safeUnbox(cellUsedVisibility != null ? cellUsedVisibility.getValue() : null);
                // read cell.usedVisibility == 0
                castedCellUsedVisibilityGetIsZero = androidxDatabindingViewDataBindingSafeUnboxCellUsedVisibilityGet == 0;
                if ((dirtyFlags & 0x6000200L) != 0) {
                    if (castedCellUsedVisibilityGetIsZero) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // the expiration views are hidden while the used views are visible
                expirationVisibility = castedCellUsedVisibilityGetIsZero ? View.GONE : View.VISIBLE;
            }

            // 0x7c1c586 is bits 25 and 26 plus the bits of the eleven designConfig sources (1, 2,
            // 7, 8, 10, 14, 15, 16, 22, 23, 24), so designConfig is fetched once and only when one
            // of them needs reading.
            if ((dirtyFlags & 0x7c1c586L) != 0) {
                YLCouponCell.DesignConfig cellDesignConfig = null;
                if (cell != null) {
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                }

                // A null designConfig leaves each color source null, so each unboxed color becomes
                // 0 and the slot's old registration is replaced with nothing.
                if ((dirtyFlags & 0x6000002L) != 0) {
                    LiveData<Integer> cellDesignConfigUsedLabelColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.usedLabelColor
                        cellDesignConfigUsedLabelColor = cellDesignConfig.getUsedLabelColor();
                    }
                    updateLiveDataRegistration(1, cellDesignConfigUsedLabelColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedLabelColorGet = ViewDataBinding.safeUnbox(cellDesignConfigUsedLabelColor != null ? cellDesignConfigUsedLabelColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6000004L) != 0) {
                    LiveData<Integer> cellDesignConfigUsedDateColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.usedDateColor
                        cellDesignConfigUsedDateColor = cellDesignConfig.getUsedDateColor();
                    }
                    updateLiveDataRegistration(2, cellDesignConfigUsedDateColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedDateColorGet = ViewDataBinding.safeUnbox(cellDesignConfigUsedDateColor != null ? cellDesignConfigUsedDateColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6000080L) != 0) {
                    LiveData<Integer> cellDesignConfigExpirationDateColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.expirationDateColor
                        cellDesignConfigExpirationDateColor = cellDesignConfig.getExpirationDateColor();
                    }
                    updateLiveDataRegistration(7, cellDesignConfigExpirationDateColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationDateColorGet = ViewDataBinding.safeUnbox(cellDesignConfigExpirationDateColor != null ? cellDesignConfigExpirationDateColor.getValue() : null);
                }
                // titleBackgroundColor stays boxed here and is unboxed only when its ColorDrawable
                // is built, so a null value becomes color 0 there.
                if ((dirtyFlags & 0x6000100L) != 0) {
                    LiveData<Integer> cellDesignConfigTitleBackgroundColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.titleBackgroundColor
                        cellDesignConfigTitleBackgroundColor = cellDesignConfig.getTitleBackgroundColor();
                    }
                    updateLiveDataRegistration(8, cellDesignConfigTitleBackgroundColor);
                    if (cellDesignConfigTitleBackgroundColor != null) {
                        cellDesignConfigTitleBackgroundColorGet = cellDesignConfigTitleBackgroundColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000400L) != 0) {
                    LiveData<Integer> cellDesignConfigExpirationLabelColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.expirationLabelColor
                        cellDesignConfigExpirationLabelColor = cellDesignConfig.getExpirationLabelColor();
                    }
                    updateLiveDataRegistration(10, cellDesignConfigExpirationLabelColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationLabelColorGet = ViewDataBinding.safeUnbox(cellDesignConfigExpirationLabelColor != null ? cellDesignConfigExpirationLabelColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6004000L) != 0) {
                    LiveData<Integer> cellDesignConfigRegistrationMessageColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.registrationMessageColor
                        cellDesignConfigRegistrationMessageColor = cellDesignConfig.getRegistrationMessageColor();
                    }
                    updateLiveDataRegistration(14, cellDesignConfigRegistrationMessageColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationMessageColorGet = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationMessageColor != null ? cellDesignConfigRegistrationMessageColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6008000L) != 0) {
                    LiveData<Integer> cellDesignConfigRegistrationLinkColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.registrationLinkColor
                        cellDesignConfigRegistrationLinkColor = cellDesignConfig.getRegistrationLinkColor();
                    }
                    updateLiveDataRegistration(15, cellDesignConfigRegistrationLinkColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationLinkColorGet = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationLinkColor != null ? cellDesignConfigRegistrationLinkColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6010000L) != 0) {
                    LiveData<Integer> cellDesignConfigTitleColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.titleColor
                        cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                    }
                    updateLiveDataRegistration(16, cellDesignConfigTitleColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleColorGet = ViewDataBinding.safeUnbox(cellDesignConfigTitleColor != null ? cellDesignConfigTitleColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6400000L) != 0) {
                    LiveData<Integer> cellDesignConfigTitleNoImageColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.titleNoImageColor
                        cellDesignConfigTitleNoImageColor = cellDesignConfig.getTitleNoImageColor();
                    }
                    updateLiveDataRegistration(22, cellDesignConfigTitleNoImageColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleNoImageColorGet = ViewDataBinding.safeUnbox(cellDesignConfigTitleNoImageColor != null ? cellDesignConfigTitleNoImageColor.getValue() : null);
                }
                if ((dirtyFlags & 0x6800000L) != 0) {
                    LiveData<Integer> cellDesignConfigRegistrationBackgroundColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.registrationBackgroundColor
                        cellDesignConfigRegistrationBackgroundColor = cellDesignConfig.getRegistrationBackgroundColor();
                    }
                    updateLiveDataRegistration(23, cellDesignConfigRegistrationBackgroundColor);
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationBackgroundColorGet = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationBackgroundColor != null ? cellDesignConfigRegistrationBackgroundColor.getValue() : null);
                }
                // Guarded by 0x7000000, which is bit 24 for maskColor plus bits 25 and 26.
                if ((dirtyFlags & 0x7000000L) != 0) {
                    LiveData<Integer> cellDesignConfigMaskColor = null;
                    if (cellDesignConfig != null) {
                        // read cell.designConfig.maskColor
                        cellDesignConfigMaskColor = cellDesignConfig.getMaskColor();
                    }
                    updateLiveDataRegistration(24, cellDesignConfigMaskColor);
                    if (cellDesignConfigMaskColor != null) {
                        cellDesignConfigMaskColorGet = cellDesignConfigMaskColor.getValue();
                    }
                }
            }

            // The remaining cell-level sources follow the same pattern: read only on their own
            // bit, bit 25 or bit 26, re-register their slot, and fall back to null or 0.
            if ((dirtyFlags & 0x6000800L) != 0) {
                LiveData<String> cellExpirationDateLabel = null;
                if (cell != null) {
                    // read cell.expirationDateLabel
                    cellExpirationDateLabel = cell.getExpirationDateLabel();
                }
                updateLiveDataRegistration(11, cellExpirationDateLabel);
                if (cellExpirationDateLabel != null) {
                    cellExpirationDateLabelGet = cellExpirationDateLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                LiveData<String> cellUsedDate = null;
                if (cell != null) {
                    // read cell.usedDate
                    cellUsedDate = cell.getUsedDate();
                }
                updateLiveDataRegistration(12, cellUsedDate);
                if (cellUsedDate != null) {
                    cellUsedDateGet = cellUsedDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                LiveData<Integer> cellTextOnlyImageVisibility = null;
                if (cell != null) {
                    // read cell.textOnlyImageVisibility
                    cellTextOnlyImageVisibility = cell.getTextOnlyImageVisibility();
                }
                updateLiveDataRegistration(13, cellTextOnlyImageVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellTextOnlyImageVisibilityGet = ViewDataBinding.safeUnbox(cellTextOnlyImageVisibility != null ? cellTextOnlyImageVisibility.getValue() : null);
            }
            // title is read once here and written to both imageTitle and title below.
            if ((dirtyFlags & 0x6020000L) != 0) {
                LiveData<String> cellTitle = null;
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                }
                updateLiveDataRegistration(17, cellTitle);
                if (cellTitle != null) {
                    cellTitleGet = cellTitle.getValue();
                }
            }
            // imageVisibility applies to the main image view only; the text-only image container
            // has its own source in slot 13.
            if ((dirtyFlags & 0x6040000L) != 0) {
                LiveData<Integer> cellImageVisibility = null;
                if (cell != null) {
                    // read cell.imageVisibility
                    cellImageVisibility = cell.getImageVisibility();
                }
                updateLiveDataRegistration(18, cellImageVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellImageVisibilityGet = ViewDataBinding.safeUnbox(cellImageVisibility != null ? cellImageVisibility.getValue() : null);
            }
            // registrationVisibility controls mboundView14, the LinearLayout held by this class
            // rather than by the superclass.
            if ((dirtyFlags & 0x6080000L) != 0) {
                LiveData<Integer> cellRegistrationVisibility = null;
                if (cell != null) {
                    // read cell.registrationVisibility
                    cellRegistrationVisibility = cell.getRegistrationVisibility();
                }
                updateLiveDataRegistration(19, cellRegistrationVisibility);
                androidxDatabindingViewDataBindingSafeUnboxCellRegistrationVisibilityGet = ViewDataBinding.safeUnbox(cellRegistrationVisibility != null ? cellRegistrationVisibility.getValue() : null);
            }
            // The image URL is kept as a string, null when absent, and handed to the image adapter
            // below.
            if ((dirtyFlags & 0x6100000L) != 0) {
                LiveData<String> cellImageUrl = null;
                if (cell != null) {
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                }
                updateLiveDataRegistration(20, cellImageUrl);
                if (cellImageUrl != null) {
                    cellImageUrlGet = cellImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                LiveData<String> cellUsedLabelText = null;
                if (cell != null) {
                    // read cell.usedLabelText
                    cellUsedLabelText = cell.getUsedLabelText();
                }
                updateLiveDataRegistration(21, cellUsedLabelText);
                if (cellUsedLabelText != null) {
                    cellUsedLabelTextGet = cellUsedLabelText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000000L) != 0) {
            // Installs the listener prepared above, or null when there is no cell, which removes
            // any earlier card listener.
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // A null date string is handed to the adapter as is; the adapter decides how an absent
            // value shows.
            TextViewBindingAdapter.setText(this.expirationDate, cellExpirationDateGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            // The expiration pair always takes the opposite of the used pair: GONE when
            // usedVisibility is 0, VISIBLE otherwise.
            this.expirationDate.setVisibility(expirationVisibility);
            this.expirationDateLabel.setVisibility(expirationVisibility);
            this.expirationUsedDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellUsedVisibilityGet);
            this.expirationUsedLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellUsedVisibilityGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // Colors reach the adapter already unboxed, so a missing color arrives as 0 rather
            // than null.
            TextViewBindingAdapterKt.setTextColor(this.expirationDate, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationDateColorGet, null, null);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.expirationDateLabel, cellExpirationDateLabelGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigExpirationLabelColorGet, null, null);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedDate, cellUsedDateGet);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedDateColorGet, null, null);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedLabel, cellUsedLabelTextGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigUsedLabelColorGet, null, null);
        }
        // Only bit 26 guards this, so the favorite listeners are set on the first pass and after
        // invalidateAll, not after setCell. That is enough because both callbacks look up mCell
        // when clicked.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.favorite.setOnClickListener(mCallback2);
            this.favoriteContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.favoriteContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellFavoriteVisibilityGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellImageVisibilityGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            // The main image and the text-only background image both load through urlFitXY; a null
            // URL is passed through to it.
            ImageViewBindingAdapterKt.urlFitXY(this.image, cellImageUrlGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            TextViewBindingAdapter.setText(this.imageTitle, cellTitleGet);
            TextViewBindingAdapter.setText(this.title, cellTitleGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            // imageTitle takes titleNoImageColor, while the title view below takes titleColor,
            // though both show the same text.
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleNoImageColorGet, null, null);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            ImageViewBindingAdapterKt.urlFitXY(this.imageTitleBackground, cellTextOnlyImageUrlGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // Shows or hides the container holding the text-only image and its title, using the
            // unboxed textOnlyImageVisibility (0, visible, when unset).
            this.imageTitleContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellTextOnlyImageVisibilityGet);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // A new ColorDrawable is built on each change; a null mask color unboxes to 0, which
            // ColorDrawable draws as fully transparent.
            this.mask.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(cellDesignConfigMaskColorGet)));
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellRegistrationVisibilityGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.registrationContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellMaskVisibilityGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // The registration background color arrives unboxed, so an unset color sets the card
            // background to 0.
            this.registrationContainer.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationBackgroundColorGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.registrationLink, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationLinkColorGet, null, null);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.registrationMessage, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigRegistrationMessageColorGet, null, null);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // Same boxed-then-unboxed path as the mask: a missing title background color gives a
            // transparent ColorDrawable.
            this.title.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(cellDesignConfigTitleBackgroundColorGet)));
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.title.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCellTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.title, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigTitleColorGet, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        YLCouponCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell != null
        boolean cellJavaLangObjectNull1 = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for
        // favoriteContainer, 2 for favorite. Both cases call onFavoriteClick on the cell bound at
        // click time and do nothing when no cell is bound; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // cell != null
                cellJavaLangObjectNull = (cell) != (null);
                // cell != null
                if (cellJavaLangObjectNull) {
                    // cell.onFavoriteClick
                    cell.onFavoriteClick();
                }
                break;
            }
            case 2: {
                // cell != null
                cellJavaLangObjectNull1 = (cell) != (null);
                // cell != null
                if (cellJavaLangObjectNull1) {
                    // cell.onFavoriteClick
                    cell.onFavoriteClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target cell, replaced through setValue on each pass with a non-null cell, so one
         * instance serves the card across cell changes.
         */
        public YLCouponCell value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the cell's onCouponClick; the card only gets this
            // listener after setValue received a non-null cell.
            value.onCouponClick(arg0);
        }
        public OnClickListenerImpl setValue(YLCouponCell value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, clearing the listener rather than installing one with no cell
            // behind it.
            return this.value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): cell.textOnlyImageUrl
        flag 1 (0x2L): cell.designConfig.usedLabelColor
        flag 2 (0x4L): cell.designConfig.usedDateColor
        flag 3 (0x8L): cell.favoriteVisibility
        flag 4 (0x10L): cell.titleVisibility
        flag 5 (0x20L): cell.maskVisibility
        flag 6 (0x40L): cell.expirationDate
        flag 7 (0x80L): cell.designConfig.expirationDateColor
        flag 8 (0x100L): cell.designConfig.titleBackgroundColor
        flag 9 (0x200L): cell.usedVisibility
        flag 10 (0x400L): cell.designConfig.expirationLabelColor
        flag 11 (0x800L): cell.expirationDateLabel
        flag 12 (0x1000L): cell.usedDate
        flag 13 (0x2000L): cell.textOnlyImageVisibility
        flag 14 (0x4000L): cell.designConfig.registrationMessageColor
        flag 15 (0x8000L): cell.designConfig.registrationLinkColor
        flag 16 (0x10000L): cell.designConfig.titleColor
        flag 17 (0x20000L): cell.title
        flag 18 (0x40000L): cell.imageVisibility
        flag 19 (0x80000L): cell.registrationVisibility
        flag 20 (0x100000L): cell.imageUrl
        flag 21 (0x200000L): cell.usedLabelText
        flag 22 (0x400000L): cell.designConfig.titleNoImageColor
        flag 23 (0x800000L): cell.designConfig.registrationBackgroundColor
        flag 24 (0x1000000L): cell.designConfig.maskColor
        flag 25 (0x2000000L): cell
        flag 26 (0x4000000L): null
        flag 27 (0x8000000L): cell.usedVisibility != 0
        flag 28 (0x10000000L): cell.usedVisibility == 0
    flag mapping end*/
}
