/*
 * Data-binding implementation for the form2 completion screen; it applies a title string and a
 * CompleteScreenAppearance to a single title TextView. Each setter stores its value, sets a bit in
 * mDirtyFlags (1 for title, 2 for appearance), notifies property observers and requests a rebind.
 * executeBindings later reads and clears the flags under the object's lock and applies only the
 * parts whose bits are set. Bit 4 marks a full refresh set by invalidateAll, which the constructor
 * calls so the first pass applies everything.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentForm2CompleteBindingImpl extends FragmentForm2CompleteBinding {
    /**
     * Maps recycler_view to slot 2 of the array mapBindings fills; slots 0 and 1, the root and the
     * title, are tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work: 1 title, 2 appearance, 4 full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentForm2CompleteBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the size of the bindings array: root, title and recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentForm2CompleteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int color;
        float size;
        int viewStyle;
        // Starts at 0 because it is assigned only when an alignment is present.
        int textAlign = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String titleText = this.mTitle;
        CompleteScreenAppearance completeScreenAppearance = this.mAppearance;
        // 5 is bit 1 or bit 4 and 6 is bit 2 or bit 4. After only setTitle, flags are 1, so
        // titleDirty is 1 and appearanceDirty is 0, and the style is left as it was.
        long titleDirty = dirtyFlags & 5;
        long appearanceDirty = dirtyFlags & 6;
        if (appearanceDirty != 0) {
            // A null appearance or null title leads to alignment 0, style 0, size 0.0f and color
            // 0, which are still applied below.
            TextAppearance title = completeScreenAppearance != null ? completeScreenAppearance.getTitle() : null;
            TextAppearance.Weight weight;
            TextAppearance.Align align;
            if (title != null) {
                color = title.getColor();
                size = title.getSize();
                weight = title.getWeight();
                align = title.getAlign();
            } else {
                align = null;
                weight = null;
                size = 0.0f;
                color = 0;
            }
            viewStyle = weight != null ? weight.getViewStyle() : 0;
            if (align != null) {
                textAlign = align.getViewTextAlign();
            }
        } else {
            viewStyle = 0;
            size = 0.0f;
            color = 0;
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, titleText);
        }
        if (appearanceDirty != 0) {
            // setTextAlignment exists from API 17 onward, so older builds skip alignment.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.pageTitle.setTextAlignment(textAlign);
            }
            TextViewBindingAdapterKt.setTypeFace(this.pageTitle, viewStyle);
            this.pageTitle.setTextSize(size);
            TextViewBindingAdapterKt.setTextColor(this.pageTitle, color, null, null);
        }
        // Runs only on a full refresh, because its argument is the constant true and never
        // changes.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapterKt.setGoneIfEmpty(this.pageTitle, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter or invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override // li.yapp.sdk.databinding.FragmentForm2CompleteBinding
    public void setAppearance(CompleteScreenAppearance completeScreenAppearance) {
        this.mAppearance = completeScreenAppearance;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override // li.yapp.sdk.databinding.FragmentForm2CompleteBinding
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((String) value);
            return true;
        } else if (BR.appearance != variableId) {
            return false;
        } else {
            setAppearance((CompleteScreenAppearance) value);
            return true;
        }
    }
}
