/*
 * Declares the handle for a name input row: the two row containers as final fields, and one
 * bindable appearance variable whose getter reads the protected field that the Impl subclass's
 * setter writes. bind wraps an inflated view in that subclass. inflate first creates the view
 * unattached so that bind gets the row itself, then adds it to the parent afterwards when asked.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;

/**
 * Data binding for R.layout.item_form2_input_name_component: a name input: the row of last and first name and the row of their kana; variable appearance.
 */
public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout standardField;
    @NonNull
    public final LinearLayout kanaField;

    /**
     * Written only by the subclass setter; getAppearance reads it back as it is, null included.
     */
    @Bindable
    protected InputNameComponentInfo.Appearance mAppearance;

    protected ItemForm2InputNameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout standardField
        , LinearLayout kanaField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.standardField = standardField;
        this.kanaField = kanaField;
    }

    public abstract void setAppearance(@Nullable InputNameComponentInfo.Appearance appearance);

    @Nullable
    public InputNameComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2InputNameComponentBinding bind(@NonNull View view) {
        return new ItemForm2InputNameComponentBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the row take its layout params from it,
        // while inflate still returns the row.
        View view = inflater.inflate(R.layout.item_form2_input_name_component, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached.
        return inflate(inflater, null, false);
    }
}
