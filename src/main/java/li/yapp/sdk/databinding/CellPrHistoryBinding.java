/*
 * Declares the search-history word cell: the history TextView, a bindable text string, and an
 * inflate factory that wraps the layout in CellPrHistoryBindingImpl, whose setText marks the text
 * dirty and rebinds.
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

/**
 * Data binding for R.layout.cell_pr_history: the word's view, and the variable text.
 */
public abstract class CellPrHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView history;

    /**
     * Written by the subclass's setText; getText returns it unchanged, null before any text is
     * set.
     */
    @Bindable
    protected String mText;

    protected CellPrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView history
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.history = history;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Inflates the layout into [parent]'s kind of layout parameters and binds it (see
     * FragmentYappliReviewDialogBinding.inflate).
     */
    @NonNull
    public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters here; the next line attaches the view
        // when asked and a parent exists.
        View root = inflater.inflate(R.layout.cell_pr_history, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellPrHistoryBindingImpl(null, root);
    }
}
