/*
 * Declares the free-word search screen's binding: the field and history list views, plus the
 * appearance and viewModel variables whose setters FragmentEcConnectFreeWordSearchBindingImpl
 * supplies. Both bind and inflate end in that Impl, built with no DataBindingComponent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/**
 * Data binding for R.layout.fragment_ec_connect_free_word_search: the search field and the history
 * list, and the variables appearance and viewModel.
 */
public abstract class FragmentEcConnectFreeWordSearchBinding extends ViewDataBinding {
    /**
     * Both views come from the Impl's bindings array: the list at slot 2 and the field at slot 1.
     */
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final EditText searchText;

    /**
     * Written only through the Impl's setters, which also mark the binding dirty; getAppearance
     * returns null until one is set.
     */
    @Bindable
    protected FreeWordSearchViewAppearance mAppearance;
    @Bindable
    protected YLEcConnectFreeWordSearchViewModel mViewModel;

    protected FragmentEcConnectFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView historyList
        , EditText searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.searchText = searchText;
    }

    /**
     * Abstract so that the Impl can set its dirty bit and request a rebind as well as storing the
     * value.
     */
    public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance appearance);

    @Nullable
    public FreeWordSearchViewAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(@Nullable YLEcConnectFreeWordSearchViewModel viewModel);

    @Nullable
    public YLEcConnectFreeWordSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static FragmentEcConnectFreeWordSearchBinding bind(@NonNull View view) {
        // Builds a fresh binding on each call; nothing checks whether the view already has one.
        return new FragmentEcConnectFreeWordSearchBindingImpl(null, view);
    }

    @NonNull
    public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_ec_connect_free_word_search, parent, attachToParent));
    }
}
