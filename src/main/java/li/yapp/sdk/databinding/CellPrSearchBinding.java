/*
 * Declares the search result cell: title and summary TextViews, a bindable YLPrSearchJSON.Entry,
 * and an inflate factory that wraps the inflated layout in CellPrSearchBindingImpl.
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
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON;

/**
 * Data binding for R.layout.cell_pr_search: the title and summary views, and the variable item.
 */
public abstract class CellPrSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    /**
     * Written only through the subclass's setItem; getItem returns it as stored, null until an
     * item is set.
     */
    @Bindable
    protected YLPrSearchJSON.Entry mItem;

    /**
     * Summary comes before title, and both are TextViews, so swapping them compiles but binds each
     * field to the other view.
     */
    protected CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView summary
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summary = summary;
        this.title = title;
    }

    public abstract void setItem(@Nullable YLPrSearchJSON.Entry item);

    @Nullable
    public YLPrSearchJSON.Entry getItem() {
        return mItem;
    }

    /**
     * Inflates the layout into [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a non-null parent give layout parameters; the next line
        // adds the view only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.cell_pr_search, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellPrSearchBindingImpl(null, root);
    }
}
