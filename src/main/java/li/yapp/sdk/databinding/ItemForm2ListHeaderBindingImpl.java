/*
 * Shows the confirm title of the form held by the view model and styles it with the list
 * appearance. Each setter stores its variable, marks the binding dirty and requests a rebind.
 * executeBindings reads the form's current value once per run, sets the title from it, and applies
 * the text style when an appearance is set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.Form2;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.Form2BindingSupport;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Binds the variables of ItemForm2ListHeaderBinding to its views, all at once on each rebind.
 */
public class ItemForm2ListHeaderBindingImpl extends ItemForm2ListHeaderBinding {
    /**
     * The root takes slot 0 and the title slot 1, matching the cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemForm2ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above and replaced here with this binding;
        // invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields.
        return false;
    }

    /**
     * Shared by both setters: mark dirty under the lock that hasPendingBindings reads, notify
     * listeners of the variable id, then request a rebind.
     */
    private void changed(int variableId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
            return true;
        }
        if (BR.appearance == variableId) {
            setAppearance((ListScreenAppearance) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Form2ViewModel viewModel) {
        this.mViewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public void setAppearance(@Nullable ListScreenAppearance appearance) {
        this.mAppearance = appearance;
        changed(BR.appearance);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The confirm title of the form the view model holds.
        Form2 form = mViewModel != null ? mViewModel.getForm().getValue() : null;
        // The binding registers no listener on the form, so a later change to the form shows only
        // after a setter or invalidateAll triggers another rebind. With no view model or no form
        // yet, the title is set to null.
        title.setText(form != null ? form.getConfirmTitle() : null);
        // With no appearance the title keeps its earlier text style.
        if (mAppearance != null) {
            Form2BindingSupport.setTextAppearance(title, mAppearance.getTitle());
        }
    }
}
