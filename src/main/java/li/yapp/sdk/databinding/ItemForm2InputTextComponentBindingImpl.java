/*
 * Binds a text input item. Component info supplies the label, hint, answer, keyboard, editability
 * and icon button visibility. Appearance supplies the margin, the label frame's background shape
 * and the label and text styles. Each setter stores its variable, marks the binding dirty and
 * requests a rebind; executeBindings then applies both variables in full and skips either one that
 * is null. The answer passes through setTextIfChanged, so rebinding with the same value leaves the
 * field as it is.
 */
package li.yapp.sdk.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.util.binding.Form2BindingSupport;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Binds the variables of ItemForm2InputTextComponentBinding to its views, all at once on each rebind.
 */
public class ItemForm2InputTextComponentBindingImpl extends ItemForm2InputTextComponentBinding {
    /**
     * The root takes slot 0 and the four views with ids take slots 1 to 4, matching the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.floating_label_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.icon_button, 3);
        sViewsWithIds.put(R.id.info_message, 4);
    }

    // 1 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemForm2InputTextComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemForm2InputTextComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingLabelLayout) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
     * listeners of the variable id, then request a rebind that reapplies both variables.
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
        // An unknown id returns false. A value of the wrong type for a known id fails at the cast.
        if (BR.componentInfo == variableId) {
            setComponentInfo((InputTextComponentInfo) variable);
            return true;
        }
        if (BR.appearance == variableId) {
            setAppearance((InputTextComponentInfo.Appearance) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComponentInfo(@Nullable InputTextComponentInfo componentInfo) {
        this.mComponentInfo = componentInfo;
        changed(BR.componentInfo);
    }

    @Override
    public void setAppearance(@Nullable InputTextComponentInfo.Appearance appearance) {
        this.mAppearance = appearance;
        changed(BR.appearance);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The label, the placeholder, the answer and the keyboard of the component; a read-only
        // one takes no typing, and the icon button shows only with an icon action.
        InputTextComponentInfo info = mComponentInfo;
        // With no component info the views keep whatever they showed before.
        if (info != null) {
            ((TextView) floatingLabelLayout.findViewById(R.id.floating_label)).setText(info.getLabel());
            editText.setHint(info.getPlaceholder());
            setTextIfChanged(editText, info.getValue());
            // For example, an Email keyboard gives TYPE_CLASS_TEXT combined with the email-address
            // variation; every other keyboard gives plain TYPE_CLASS_TEXT.
            editText.setInputType(info.getType().getKeyboard() == InputTextComponentInfo.Type.Keyboard.Email
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT);
            editText.setEnabled(!info.getReadonly());
            // GONE rather than INVISIBLE, so a hidden icon button takes no space.
            iconButton.setVisibility(info.getType().getIconAction() != null ? View.VISIBLE : View.GONE);
        }
        InputTextComponentInfo.Appearance appearance = mAppearance;
        if (appearance != null) {
            Form2BindingSupport.setMargin(getRoot(), appearance.getMargin());
            ViewBindingAdapterKt.setBackgroundShape(floatingLabelLayout, appearance.getBackground(), null);
            // The label's TextView is not one of the binding's fields, so it is found inside
            // floatingLabelLayout by id on each bind.
            Form2BindingSupport.setTextAppearance((TextView) floatingLabelLayout.findViewById(R.id.floating_label), appearance.getLabel());
            Form2BindingSupport.setTextAppearance(editText, appearance.getText());
        }
    }

    /** Sets [text] unless [editText] shows it already, so that its watchers don't hear a change. */
    private static void setTextIfChanged(EditText editText, String text) {
        // Compares as strings. A null value never matches, so it reaches setText on every bind.
        if (!editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
    }
}
