/*
 * Holds the history row's code view and its text variable for data binding. The subclass
 * CellBarcodeReaderHistoryBindingImpl assigns code through the protected constructor and, in
 * setText, stores the text and schedules it to be shown.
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
 * Data binding for R.layout.cell_barcode_reader_history: the code's view, and the variable text.
 */
public abstract class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;

    @Bindable
    protected String mText;

    protected CellBarcodeReaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView code
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
    }

    /**
     * Abstract, so the subclass both stores the text and marks it for the next bind.
     */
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
    public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for its layout parameters and the root is never attached here, so
        // the row is added at most once, by the next line.
        View root = inflater.inflate(R.layout.cell_barcode_reader_history, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new CellBarcodeReaderHistoryBindingImpl(null, root);
    }
}
