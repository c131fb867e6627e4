/*
 * Abstract holder of a confirm-list row's four views and four bindable variables;
 * ItemForm2ListBindingImpl supplies the setters and applies the variables to the row. The inflate
 * methods inflate the layout unattached, add it to the parent only when asked and a parent is
 * given, then call bind, which builds the subclass that looks the views up by id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;

/**
 * Data binding for R.layout.item_form2_list: a confirm-list row: label, answer, error messages and the rows of further values; variables componentInfo, appearance, isSubComponent and onClickListener.
 */
public abstract class ItemForm2ListBinding extends ViewDataBinding {
    /**
     * Found by id in the inflated layout and set once in the constructor.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView errorMessage;
    /**
     * Container for rows of further values. The bindings in this package never fill it, so the
     * code holding the binding adds those rows.
     */
    @NonNull
    public final LinearLayout subComponents;

    @Bindable
    protected InputComponentInfo mComponentInfo;
    @Bindable
    protected ListScreenAppearance mAppearance;
    /**
     * A primitive, so it reads false until set. In the subclass it only decides whether the row
     * gets the appearance's background shape.
     */
    @Bindable
    protected boolean mIsSubComponent;
    /**
     * Once bound, the row is clickable only while this is non-null.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ItemForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView value
        , TextView errorMessage
        , LinearLayout subComponents
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
        this.errorMessage = errorMessage;
        this.subComponents = subComponents;
    }

    public abstract void setComponentInfo(@Nullable InputComponentInfo componentInfo);

    @Nullable
    public InputComponentInfo getComponentInfo() {
        return mComponentInfo;
    }

    public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

    @Nullable
    public ListScreenAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setIsSubComponent(boolean isSubComponent);

    public boolean getIsSubComponent() {
        return mIsSubComponent;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2ListBinding bind(@NonNull View view) {
        return new ItemForm2ListBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent still supplies layout params; the
        // addView below attaches the view once, and only when there is a parent.
        View view = inflater.inflate(R.layout.item_form2_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }
}
