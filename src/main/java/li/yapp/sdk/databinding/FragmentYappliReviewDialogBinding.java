/*
 * Abstract data binding for the review dialog layout: it keeps final references to the send
 * button, five star images and two text views, plus four bindable variables whose setters the
 * subclass supplies. The getters return the protected fields those setters write. The static
 * inflate builds the concrete FragmentYappliReviewDialogBindingImpl straight from an inflated
 * root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * Data binding for R.layout.fragment_yappli_review_dialog: the views with ids, and the variables
 * viewModel, starCount, isSent and isLoading.
 */
public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView thanksDescriptionText;
    @NonNull
    public final TextView titleText;

    /**
     * Written only by the subclass's setViewModel; null until that runs.
     */
    @Bindable
    protected YappliReviewDialogViewModel mViewModel;
    /**
     * Like the two booleans below, holds Java's default (0 here, false for the booleans) until its
     * setter runs.
     */
    @Bindable
    protected int mStarCount;
    @Bindable
    protected boolean mIsSent;
    @Bindable
    protected boolean mIsLoading;

    /**
     * The view parameters must stay in the order the subclass's super call passes them from its
     * binding slots.
     */
    protected FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button sendButton
        , ImageView star1
        , ImageView star2
        , ImageView star3
        , ImageView star4
        , ImageView star5
        , TextView thanksDescriptionText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.thanksDescriptionText = thanksDescriptionText;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

    @Nullable
    public YappliReviewDialogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStarCount(int starCount);

    public int getStarCount() {
        return mStarCount;
    }

    public abstract void setIsSent(boolean isSent);

    public boolean getIsSent() {
        return mIsSent;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Inflates the layout and binds it. The binding is made here from the inflated root, as
     * DataBinderMapperImpl makes it for this layout's tag: DataBindingUtil's inflate needs the
     * app's merged mapper (androidx.databinding.DataBinderMapperImpl), which this build does not
     * have yet.
     */
    @NonNull
    public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and a null binding component, so the root is detached.
        return new FragmentYappliReviewDialogBindingImpl(null,
            inflater.inflate(R.layout.fragment_yappli_review_dialog, null, false));
    }
}
