/*
 * Abstract holder of a text input item's four views and its two bindable variables, componentInfo
 * and appearance; ItemForm2InputTextComponentBindingImpl supplies the setters and applies them.
 * The inflate methods inflate the layout unattached, add it to the parent themselves only when
 * asked and a parent exists, then call bind, which builds the subclass that looks the views up by
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

/**
 * Data binding for R.layout.item_form2_input_text_component: a text input: the label frame with the field, the icon button and the message under them; variables componentInfo and appearance.
 */
public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
    /**
     * Found by id in the inflated layout and set once in the constructor; final, so a binding
     * always refers to the views it was built for.
     */
    @NonNull
    public final FloatingLabelLayout floatingLabelLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView iconButton;
    @NonNull
    public final TextView infoMessage;

    /**
     * Written only by the subclass's setters; the getters return them as stored, null until set.
     */
    @Bindable
    protected InputTextComponentInfo mComponentInfo;
    @Bindable
    protected InputTextComponentInfo.Appearance mAppearance;

    protected ItemForm2InputTextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingLabelLayout floatingLabelLayout
        , EditText editText
        , TextView iconButton
        , TextView infoMessage
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingLabelLayout = floatingLabelLayout;
        this.editText = editText;
        this.iconButton = iconButton;
        this.infoMessage = infoMessage;
    }

    /**
     * In the subclass, setting either variable marks the binding dirty and schedules a full
     * rebind.
     */
    public abstract void setComponentInfo(@Nullable InputTextComponentInfo componentInfo);

    @Nullable
    public InputTextComponentInfo getComponentInfo() {
        return mComponentInfo;
    }

    public abstract void setAppearance(@Nullable InputTextComponentInfo.Appearance appearance);

    @Nullable
    public InputTextComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2InputTextComponentBinding bind(@NonNull View view) {
        return new ItemForm2InputTextComponentBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent still supplies layout params while the
        // view is not added yet; the addView below attaches it once, and only when there is a
        // parent.
        View view = inflater.inflate(R.layout.item_form2_input_text_component, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }
}
