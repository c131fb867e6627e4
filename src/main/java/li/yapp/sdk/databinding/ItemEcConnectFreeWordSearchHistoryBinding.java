/*
 * Declares the handle that a search-history row is bound through. It holds one word view as a
 * final field and one appearance variable, whose getter reads the protected field that the Impl
 * subclass's setter writes. The static inflate hands the inflated view straight to that subclass,
 * whose constructor maps the view and requests the first bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;

/**
 * Data binding for R.layout.item_ec_connect_free_word_search_history: a word searched before, and
 * the variable appearance (the history's colours).
 */
public abstract class ItemEcConnectFreeWordSearchHistoryBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor, from the view the Impl casts out of slot 1.
     */
    @NonNull
    public final TextView history;

    @Bindable
    protected FreeWordSearchViewAppearance.History mAppearance;

    protected ItemEcConnectFreeWordSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView history
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.history = history;
    }

    /**
     * The Impl stores the value, sets its dirty bit and requests a rebind; null is allowed and
     * leaves the word with its current colour.
     */
    public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance.History appearance);

    @Nullable
    public FreeWordSearchViewAppearance.History getAppearance() {
        return mAppearance;
    }

    /**
     * Inflates the layout and binds it, as DataBinderMapperImpl binds this layout's tag (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static ItemEcConnectFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return new ItemEcConnectFreeWordSearchHistoryBindingImpl(null,
            inflater.inflate(R.layout.item_ec_connect_free_word_search_history, parent, attachToParent));
    }
}
