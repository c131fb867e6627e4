/*
 * Declares the handle for the bar of date-part buttons: three text views held as final fields,
 * with no bindable variables. bind and inflate build the Impl subclass on an inflated view.
 * inflate adds the view to the parent itself, so bind always receives the bar's own root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import li.yapp.sdk.R;

/**
 * Data binding for R.layout.item_form2_input_date_component_keyboard_accessory: the bar above the keyboard with a button per date part.
 */
public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends RootOnlyBinding {
    @NonNull
    public final TextView btnSelectYear;
    @NonNull
    public final TextView btnSelectMonth;
    @NonNull
    public final TextView btnSelectDay;

    /**
     * The three views arrive in year, month, day order, matching slots 1 to 3 of the Impl's id
     * table.
     */
    protected ItemForm2InputDateComponentKeyboardAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSelectYear
        , TextView btnSelectMonth
        , TextView btnSelectDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectYear = btnSelectYear;
        this.btnSelectMonth = btnSelectMonth;
        this.btnSelectDay = btnSelectDay;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(@NonNull View view) {
        return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the bar itself, while the parent still supplies
        // its layout params.
        View view = inflater.inflate(R.layout.item_form2_input_date_component_keyboard_accessory, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no layout params are generated for the root.
        return inflate(inflater, null, false);
    }
}
