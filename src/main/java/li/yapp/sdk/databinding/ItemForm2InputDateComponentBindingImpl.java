/*
 * Turns six variables into view state using one dirty flag rather than a bit per variable. Each
 * setter stores its field and calls changed, which sets the flag under the lock, notifies that
 * variable's listeners and requests a rebind; setVariable routes generic calls by BR id to those
 * setters. executeBindings clears the flag and reapplies every variable, so several sets before a
 * pass cost only one pass. The invalidateAll call at the end of the constructor makes the first
 * pass run even with nothing set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.util.binding.Form2BindingSupport;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Binds the variables of ItemForm2InputDateComponentBinding to its views, all at once on each rebind.
 */
public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {
    /**
     * Maps each id to a slot for mapBindings: slot 0 is the root, so the seven ids take slots 1 to
     * 7 and the array is asked for 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.floating_label_layout, 1);
        sViewsWithIds.put(R.id.edit_container, 2);
        sViewsWithIds.put(R.id.edit_year, 3);
        sViewsWithIds.put(R.id.edit_month, 4);
        sViewsWithIds.put(R.id.edit_day, 5);
        sViewsWithIds.put(R.id.info_message, 6);
        sViewsWithIds.put(R.id.sub_components, 7);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave its id; for example, edit_year sits at 3
        // and is cast to EditText. Changing one without the other breaks the cast or swaps the
        // views.
        super(bindingComponent, root, 0
            , (FloatingLabelLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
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
     * All six setters share this method, so setting any variable reruns all of executeBindings.
     * The flag is set before notifying, so a listener that checks hasPendingBindings sees true.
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
        // The boolean variables are unboxed from the Object, so they need a non-null Boolean; an
        // unknown id returns false and changes nothing.
        if (BR.showYear == variableId) {
            setShowYear((Boolean) variable);
            return true;
        }
        if (BR.showMonth == variableId) {
            setShowMonth((Boolean) variable);
            return true;
        }
        if (BR.showDay == variableId) {
            setShowDay((Boolean) variable);
            return true;
        }
        if (BR.fieldInfo == variableId) {
            setFieldInfo((InputDateComponentInfo.Field) variable);
            return true;
        }
        if (BR.appearance == variableId) {
            setAppearance((InputDateComponentInfo.Appearance) variable);
            return true;
        }
        if (BR.readonly == variableId) {
            setReadonly((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShowYear(boolean showYear) {
        this.mShowYear = showYear;
        changed(BR.showYear);
    }

    @Override
    public void setShowMonth(boolean showMonth) {
        this.mShowMonth = showMonth;
        changed(BR.showMonth);
    }

    @Override
    public void setShowDay(boolean showDay) {
        this.mShowDay = showDay;
        changed(BR.showDay);
    }

    @Override
    public void setFieldInfo(@Nullable InputDateComponentInfo.Field fieldInfo) {
        this.mFieldInfo = fieldInfo;
        changed(BR.fieldInfo);
    }

    @Override
    public void setAppearance(@Nullable InputDateComponentInfo.Appearance appearance) {
        this.mAppearance = appearance;
        changed(BR.appearance);
    }

    @Override
    public void setReadonly(boolean readonly) {
        this.mReadonly = readonly;
        changed(BR.readonly);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a set made while this pass runs
            // raises the flag again and earns another pass.
            mDirtyFlags = 0;
        }
        // The parts asked for show; a field's typed parts fill them, and a read-only field takes
        // no typing.
        editYear.setVisibility(mShowYear ? View.VISIBLE : View.GONE);
        editMonth.setVisibility(mShowMonth ? View.VISIBLE : View.GONE);
        editDay.setVisibility(mShowDay ? View.VISIBLE : View.GONE);
        InputDateComponentInfo.Field field = mFieldInfo;
        if (field != null) {
            ((TextView) floatingLabelLayout.findViewById(R.id.floating_label)).setText(field.getLabel());
            setTextIfChanged(editYear, field.getYear());
            setTextIfChanged(editMonth, field.getMonth());
            setTextIfChanged(editDay, field.getDay());
            // The enabled state follows the field's own readonly flag; with a null field, the
            // parts keep the text and enabled state from the last pass.
            boolean enabled = !field.getReadonly();
            editYear.setEnabled(enabled);
            editMonth.setEnabled(enabled);
            editDay.setEnabled(enabled);
        }
        InputDateComponentInfo.Appearance appearance = mAppearance;
        // A null appearance skips all three steps, leaving the last applied margin, background and
        // label style in place.
        if (appearance != null) {
            Form2BindingSupport.setMargin(getRoot(), appearance.getMargin());
            ViewBindingAdapterKt.setBackgroundShape(floatingLabelLayout, appearance.getBackground(), null);
            // The label is looked up under floatingLabelLayout by R.id.floating_label on each
            // pass; it is not one of the mapped slots.
            Form2BindingSupport.setTextAppearance((TextView) floatingLabelLayout.findViewById(R.id.floating_label), appearance.getLabel());
        }
    }

    /** Sets [text] unless [editText] shows it already, so that its watchers don't hear a change. */
    private static void setTextIfChanged(EditText editText, String text) {
        // A null part never equals the shown string, so setText(null), which empties the view,
        // runs for that part on every pass.
        if (!editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
    }
}
