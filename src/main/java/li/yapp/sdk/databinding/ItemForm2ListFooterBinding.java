/*
 * Abstract holder of the confirm list's footer view, the register button, and its variables
 * viewModel and appearance; ItemForm2ListFooterBindingImpl supplies the setters and wires the
 * button. The inflate methods inflate the layout unattached, add the view to the parent only when
 * asked and a parent is given, then call bind, which builds the subclass.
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
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Data binding for R.layout.item_form2_list_footer: the confirm list's footer with the register button; variables viewModel and appearance.
 */
public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
    /**
     * Found by id in the inflated layout and set once in the constructor.
     */
    @NonNull
    public final TextView registerButton;

    /**
     * Written only by the subclass's setters; the getters return them as stored, null until set.
     */
    @Bindable
    protected Form2ViewModel mViewModel;
    @Bindable
    protected ListScreenAppearance mAppearance;

    protected ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView registerButton
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
    }

    public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

    @Nullable
    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

    @Nullable
    public ListScreenAppearance getAppearance() {
        return mAppearance;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static ItemForm2ListFooterBinding bind(@NonNull View view) {
        return new ItemForm2ListFooterBindingImpl(null, view);
    }

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent still supplies layout params; the
        // addView below attaches the view once, and only when there is a parent.
        View view = inflater.inflate(R.layout.item_form2_list_footer, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
