/*
 * Binds a confirm-list row. Component info fills the title and answer, the click listener goes to
 * the whole row, and the list appearance sets the row's margin, padding, background and text
 * styles. Each setter stores its variable, marks the binding dirty and requests a rebind;
 * executeBindings applies all four variables on every run. isSubComponent affects only the
 * background: a nested row passes null as the shape instead of the list's background.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.Form2BindingSupport;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Binds the variables of ItemForm2ListBinding to its views, all at once on each rebind.
 */
public class ItemForm2ListBindingImpl extends ItemForm2ListBinding {
    /**
     * The root takes slot 0 and the four views with ids take slots 1 to 4, matching the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.error_message, 3);
        sViewsWithIds.put(R.id.sub_components, 4);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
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
     * Shared by all four setters: mark dirty under the lock that hasPendingBindings reads, notify
     * listeners of the variable id, then request a rebind that reapplies everything.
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
        if (BR.componentInfo == variableId) {
            setComponentInfo((InputComponentInfo) variable);
            return true;
        }
        if (BR.appearance == variableId) {
            setAppearance((ListScreenAppearance) variable);
            return true;
        }
        if (BR.isSubComponent == variableId) {
            // The value is cast to Boolean and unboxed into the primitive setter.
            setIsSubComponent((Boolean) variable);
            return true;
        }
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComponentInfo(@Nullable InputComponentInfo componentInfo) {
        this.mComponentInfo = componentInfo;
        changed(BR.componentInfo);
    }

    @Override
    public void setAppearance(@Nullable ListScreenAppearance appearance) {
        this.mAppearance = appearance;
        changed(BR.appearance);
    }

    @Override
    public void setIsSubComponent(boolean isSubComponent) {
        this.mIsSubComponent = isSubComponent;
        changed(BR.isSubComponent);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        changed(BR.onClickListener);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The label and the answer; the row takes the click listener (none for a read-only
        // component) and the list's margin, padding and shaped background.
        InputComponentInfo info = mComponentInfo;
        if (info != null) {
            title.setText(info.getLabel());
            // The answer text comes from getDisplayText with the root's context, not from a stored
            // string.
            value.setText(info.getDisplayText(getRoot().getContext()));
        }
        // Bound even when there is no component info. A non-null listener makes the view
        // clickable, but passing null does not undo that, so setClickable follows the listener.
        getRoot().setOnClickListener(mOnClickListener);
        getRoot().setClickable(mOnClickListener != null);
        ListScreenAppearance appearance = mAppearance;
        if (appearance != null) {
            Form2BindingSupport.setMargin(getRoot(), appearance.getMargin());
            PaddingAppearance padding = appearance.getPadding();
            // The padding values go straight to setPadding, which takes pixels.
            getRoot().setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
            // Example: with isSubComponent true the shape argument is null; with false it is the
            // list appearance's background.
            ViewBindingAdapterKt.setBackgroundShape(getRoot(), mIsSubComponent ? null : appearance.getBackground(), null);
            Form2BindingSupport.setTextAppearance(title, appearance.getTitle());
            Form2BindingSupport.setTextAppearance(value, appearance.getValue());
        }
    }
}
