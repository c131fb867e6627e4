/*
 * Holds the search screen's views and its YLPrSearchViewModel for data binding. A concrete
 * subclass, ActivityPrSearchBindingImpl, finds and casts each view, passes them to the protected
 * constructor and implements setViewModel. getViewModel only returns the stored field, so it stays
 * null until a subclass stores a model. inflate is where the layout and that subclass are created
 * together.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * Data binding for R.layout.activity_pr_search: the views with ids, and the variable viewModel.
 */
public abstract class ActivityPrSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LottieAnimationView progress;
    @NonNull
    public final ConstraintLayout progressBarContainer;
    @NonNull
    public final TextView resultCountText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final ConstraintLayout searchBarContainer;
    @NonNull
    public final ImageView searchBarIcon;
    @NonNull
    public final EditText searchBarText;

    @Bindable
    protected YLPrSearchViewModel mViewModel;

    /**
     * Each view arrives already found and cast by the subclass and goes to the same-named field;
     * _localFieldCount is how many observable values the subclass watches.
     */
    protected ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , LottieAnimationView progress
        , ConstraintLayout progressBarContainer
        , TextView resultCountText
        , RecyclerView resultList
        , ConstraintLayout searchBar
        , ConstraintLayout searchBarContainer
        , ImageView searchBarIcon
        , EditText searchBarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.progress = progress;
        this.progressBarContainer = progressBarContainer;
        this.resultCountText = resultCountText;
        this.resultList = resultList;
        this.searchBar = searchBar;
        this.searchBarContainer = searchBarContainer;
        this.searchBarIcon = searchBarIcon;
        this.searchBarText = searchBarText;
    }

    public abstract void setViewModel(@Nullable YLPrSearchViewModel viewModel);

    @Nullable
    public YLPrSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout and binds it, as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root gets no parent's layout parameters
        // and is attached to nothing; the caller must add the binding's root to a view or window
        // itself.
        return new ActivityPrSearchBindingImpl(null, inflater.inflate(R.layout.activity_pr_search, null, false));
    }
}
