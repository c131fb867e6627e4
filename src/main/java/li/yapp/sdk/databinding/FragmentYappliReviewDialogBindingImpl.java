/*
 * Concrete binding for the review dialog: mapBindings collects twelve views into slots, the
 * constructor gives eight to the base class and keeps four, and each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the views whose inputs changed: star drawables from starCount, two panels from isSent and
 * the progress bar from isLoading. Click listeners are attached once, on the initial bind, and
 * route star and send taps to the view model.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds the review dialog: the stars follow starCount, the rating or the thanks shows by isSent,
 * the progress by isLoading, and the star and send clicks go to the view model.
 */
public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding implements OnClickListener.Listener {

    /**
     * Views with an id but no binding expression, at the slots after the tagged views 0 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values slot indexes: mapBindings places title_text at slot 10 and
        // thanks_description_text at 11, finding them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.thanks_description_text, 11);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Visible only while isSent is false; executeBindings always sets it opposite to mboundView8.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Visible only while isSent is true.
     */
    @NonNull
    public final LinearLayout mboundView8;
    /**
     * Visible while isLoading is true, gone otherwise.
     */
    @NonNull
    public final ProgressBar mboundView9;
    // listeners: source ids 1 to 5 are the stars, 6 is send
    @NonNull
    public final OnClickListener mCallback1;
    /**
     * Each callback is made with this binding and its source id; _internalCallbackOnClick receives
     * that id.
     */
    @NonNull
    public final OnClickListener mCallback2;
    @NonNull
    public final OnClickListener mCallback3;
    @NonNull
    public final OnClickListener mCallback4;
    @NonNull
    public final OnClickListener mCallback5;
    @NonNull
    public final OnClickListener mCallback6;
    // bit 0: starCount, bit 1: viewModel, bit 2: isSent, bit 3: isLoading, bit 4: initial bind
    public long mDirtyFlags = -1L;

    public FragmentYappliReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the tagged views 0 to 9 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slots 2 to 6 are the stars and 7 the send button; the text views come from the id-only
     * slots, 11 before 10, to match the base constructor's order.
     */
    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the variables are plain values that the fragment sets.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slots 0, 1, 8 and 9 are kept as mboundView fields here; each tag is cleared once
        // mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // The base-class views are cleared too, except the two text views, which were found by id.
        this.sendButton.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Runs after all six callbacks exist, because the initial bind it requests attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x10 alone is enough, since every view mask in
                // executeBindings includes it, so the first pass writes every view and attaches
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setViewModel, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. starCount, isSent and isLoading
        // arrive boxed and are unboxed by the casts, so they must not be null.
        boolean variableSet = true;
        if (BR.starCount == variableId) {
            setStarCount((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YappliReviewDialogViewModel) variable);
        }
        else if (BR.isSent == variableId) {
            setIsSent((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarCount(int starCount) {
        // The value is stored before bit 0 is set under the lock, so the pass that clears the bit
        // reads the new count; requestRebind schedules that pass.
        this.mStarCount = starCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }

    /**
     * The view model is read only when a view is clicked, so setting it changes no view.
     */
    @Override
    public void setViewModel(@Nullable YappliReviewDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so the rebind requested here rewrites
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setIsSent(boolean isSent) {
        this.mIsSent = isSent;
        synchronized(this) {
            // Bit 0x4 drives the visibility of the two panels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x8 drives only the progress bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags, so any change whose bit was taken is also seen as a
        // value.
        int starCount = mStarCount;
        boolean isSent = mIsSent;
        boolean isLoading = mIsLoading;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        int mboundView1Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;

        // starCount 3 turns stars 1 to 3 on and 4 to 5 off; 0 or less leaves all off, and anything
        // above 5 turns all on.
        if ((dirtyFlags & 0x11L) != 0) {
            // read starCount >= N ? @drawable/ic_review_star_on : @drawable/ic_review_star_off
            star1Drawable = starDrawable(star1, starCount >= 1);
            star2Drawable = starDrawable(star2, starCount >= 2);
            star3Drawable = starDrawable(star3, starCount >= 3);
            star4Drawable = starDrawable(star4, starCount >= 4);
            star5Drawable = starDrawable(star5, starCount >= 5);
        }
        // isSent true hides view 1 and shows view 8; false does the reverse, so exactly one of the
        // two is visible.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSent ? View.GONE : View.VISIBLE, and the other way round for the thanks
            mboundView1Visibility = isSent ? View.GONE : View.VISIBLE;
            mboundView8Visibility = isSent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isLoading ? View.VISIBLE : View.GONE
            mboundView9Visibility = isLoading ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Drawables are applied only after every value is computed, under the same masks, so a
            // pass carrying only 0x4 leaves the stars untouched.
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // The listeners are set on the initial bind only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.star1.setOnClickListener(mCallback1);
            this.star2.setOnClickListener(mCallback2);
            this.star3.setOnClickListener(mCallback3);
            this.star4.setOnClickListener(mCallback4);
            this.star5.setOnClickListener(mCallback5);
            // Send uses source id 6, the id _internalCallbackOnClick treats as send.
            this.sendButton.setOnClickListener(mCallback6);
        }
    }

    /**
     * Loads the on or off star through AppCompatResources with the star's own context.
     */
    private static Drawable starDrawable(ImageView star, boolean on) {
        return AppCompatResources.getDrawable(star.getContext(), on ? R.drawable.ic_review_star_on : R.drawable.ic_review_star_off);
    }

    // callback impls
    /**
     * Source ids 1 to 5 are the stars and give that many stars; 6 is send. With no view model the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        YappliReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read once into a local, so the null check and the call below use the same
        // object.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        if (sourceId == 6) {
            viewModel.onSendClick();
        }
        else {
            // Any other id, 1 to 5, goes through as the count: a tap on star4, via mCallback4,
            // calls onStarClick(4).
            viewModel.onStarClick(sourceId);
        }
    }
}
