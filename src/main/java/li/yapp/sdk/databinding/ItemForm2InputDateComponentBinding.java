/*
 * Declares the typed handle for a date input row: seven views from the layout held as final
 * fields, and six bindable variables whose getters read protected fields that the Impl subclass's
 * setters write. The static bind and inflate methods construct that subclass on a view that is
 * already inflated. All of the view mapping and the first-bind request therefore happen in the
 * subclass's constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

/**
 * Data binding for R.layout.item_form2_input_date_component: a date input: the label frame, the year, month and day parts in their container, the message under them and the extra fields; variables showYear, showMonth, showDay, fieldInfo, appearance and readonly.
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingLabelLayout floatingLabelLayout;
    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final EditText editYear;
    @NonNull
    public final EditText editMonth;
    @NonNull
    public final EditText editDay;
    @NonNull
    public final TextView infoMessage;
    @NonNull
    public final LinearLayout subComponents;

    /**
     * Together with mShowMonth and mShowDay, this decides which of the three date parts are
     * visible; the Impl hides each false part with GONE on the next bind.
     */
    @Bindable
    protected boolean mShowYear;
    @Bindable
    protected boolean mShowMonth;
    @Bindable
    protected boolean mShowDay;
    /**
     * When this is null, the Impl skips that whole block, so the label, the part texts and the
     * enabled states stay as they were at the last bind.
     */
    @Bindable
    protected InputDateComponentInfo.Field mFieldInfo;
    /**
     * When this is null, the margin, background and label text style stay as last applied.
     */
    @Bindable
    protected InputDateComponentInfo.Appearance mAppearance;
    @Bindable
    protected boolean mReadonly;

    protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingLabelLayout floatingLabelLayout
        , LinearLayout editContainer
        , EditText editYear
        , EditText editMonth
        , EditText editDay
        , TextView infoMessage
        , LinearLayout subComponents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingLabelLayout = floatingLabelLayout;
        this.editContainer = editContainer;
        this.editYear = editYear;
        this.editMonth = editMonth;
        this.editDay = editDay;
        this.infoMessage = infoMessage;
        this.subComponents = subComponents;
    }

    public abstract void setShowYear(boolean showYear);

    public boolean getShowYear() {
        return mShowYear;
    }

    public abstract void setShowMonth(boolean showMonth);

    public boolean getShowMonth() {
        return mShowMonth;
    }

    public abstract void setShowDay(boolean showDay);

    public boolean getShowDay() {
        return mShowDay;
    }

    public abstract void setFieldInfo(@Nullable InputDateComponentInfo.Field fieldInfo);

    @Nullable
    public InputDateComponentInfo.Field getFieldInfo() {
        return mFieldInfo;
    }

    public abstract void setAppearance(@Nullable InputDateComponentInfo.Appearance appearance);

    @Nullable
    public InputDateComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    public abstract void setReadonly(boolean readonly);

    public boolean getReadonly() {
        return mReadonly;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
        return new ItemForm2InputDateComponentBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, and
        // bind needs the row as its root; the parent still supplies the row's layout params.
        View view = inflater.inflate(R.layout.item_form2_input_date_component, parent, false);
        // Attaching by hand afterwards gives the same result as attachToRoot true; a true flag
        // with a null parent attaches nothing.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not generated and the view is not
        // attached.
        return inflate(inflater, null, false);
    }
}
