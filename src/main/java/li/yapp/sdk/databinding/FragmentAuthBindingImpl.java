/*
 * Drives the sign-in screen from YLAuthViewModel. setViewModel or any observed LiveData change
 * sets a single dirty bit under this object's lock, and executeBindings clears that bit and
 * re-reads all sixteen LiveData values. Each value is read through read, which also re-registers
 * the LiveData under its fixed local field id so later changes come back through onFieldChange.
 * Null values leave a view untouched.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Binds the sign-in screen to viewModel's LiveData: the containers' alphas (a container at alpha 0
 * is hidden, so the one under it takes the taps), the form's top margins and alpha, the icons'
 * visibilities. Any change of them rebinds them all.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    /** The buttons and the e-mail field have ids but no binding expression: slots 17 to 20. */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 20 follow the seventeen tagged slots 0 to 16 and are filled by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 17);
        sViewsWithIds.put(R.id.forget_button, 18);
        sViewsWithIds.put(R.id.email_input, 19);
        sViewsWithIds.put(R.id.send_button, 20);
    }
    // views: input container (1), buttons (11), forget container (12), send-mail container (13),
    // send-mail complete container (15), splash container (16)
    @NonNull
    public final View[] mboundViews;
    public long mDirtyFlags = -1L;

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0, tagged views at 1 to 16, and the id-only views at 17 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sixteen observed LiveData fields, numbered as executeBindings reads them.
        super(bindingComponent, root, 16
            , (ImageView) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (ImageView) bindings[5]
            , (View) bindings[6], (TextView) bindings[7], (EditText) bindings[8], (ImageView) bindings[9]
            , (View) bindings[10], (ComposeView) bindings[17], (ComposeView) bindings[18]
            , (EditText) bindings[19], (ImageView) bindings[14], (ComposeView) bindings[20]
            );
        // The array is as long as bindings, but only indexes 0 to 16 are filled below, so indexes
        // 17 to 20 stay null here and those views live in the base class fields.
        this.mboundViews = new View[bindings.length];
        for (int i = 0; i < 17; i++) {
            this.mboundViews[i] = (View) bindings[i];
            // Clears the tags that mapBindings used to find the views in slots 0 to 16.
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for every binding, because any change rebinds all views.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type. Unknown ids return
            // false.
            setViewModel((YLAuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable YLAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with BR._all, so only that counts, and any observed field then
        // marks the whole screen dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit inside the lock means a change that arrives during this pass sets
            // it again and gets another pass.
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        YLAuthViewModel vm = mViewModel;
        if (vm == null) {
            // With no model nothing is read, so the views keep their last values.
            return;
        }
        setContainerAlpha(mboundViews[16], read(0, vm.getSplashContainerAlpha()));
        setContainerAlpha(mboundViews[1], read(1, vm.getInputContainerAlpha()));
        setContainerAlpha(mboundViews[12], read(2, vm.getForgetContainerAlpha()));
        setContainerAlpha(mboundViews[13], read(3, vm.getSendMailContainerAlpha()));
        setContainerAlpha(mboundViews[15], read(4, vm.getSendMailCompleteContainerAlpha()));
        // Margins are read as pixel counts, since they are stored directly in topMargin.
        setMarginTop(logo, read(5, vm.getLogoMarginTop()));
        setMarginTop(idLabel, read(6, vm.getIdLabelMarginTop()));
        Integer idInputMarginTop = read(7, vm.getIdInputMarginTop());
        setMarginTop(idInput, idInputMarginTop);
        // The delete icon gets the same top margin as the id input so the two stay aligned; the
        // password show icon below is handled the same way.
        setMarginTop(idDelete, idInputMarginTop);
        setMarginTop(idUnderline, read(8, vm.getIdUnderlineMarginTop()));
        setMarginTop(passwordLabel, read(9, vm.getPasswordLabelMarginTop()));
        Integer passwordInputMarginTop = read(10, vm.getPasswordInputMarginTop());
        setMarginTop(passwordInput, passwordInputMarginTop);
        setMarginTop(passwordShowIcon, passwordInputMarginTop);
        setMarginTop(passwordUnderline, read(11, vm.getPasswordUnderlineMarginTop()));
        Float inputAlpha = read(12, vm.getInputAlpha());
        if (inputAlpha != null) {
            // Slots 3 to 11 take the form's alpha: the labels, inputs, icons and underlines, plus
            // the buttons container at 11. The logo at slot 2 is excluded. For example, 0.3 dims
            // all nine views.
            for (int i = 3; i <= 11; i++) {
                mboundViews[i].setAlpha(inputAlpha);
            }
        }
        setVisibility(idDelete, read(13, vm.getIdDeleteVisibility()));
        setVisibility(passwordShowIcon, read(14, vm.getPasswordShowIconVisibility()));
        setVisibility(emailDelete, read(15, vm.getEmailDeleteVisibility()));
    }

    /** Observes [liveData] as local field [localFieldId] and gives its value. */
    private <T> T read(int localFieldId, LiveData<T> liveData) {
        // Local field ids 0 to 15 must stay distinct and below the 16 passed to super, because
        // each id keeps one registration and registering again under it replaces the LiveData
        // observed there.
        updateLiveDataRegistration(localFieldId, liveData);
        // A null LiveData yields null, which the setters below skip.
        return liveData != null ? liveData.getValue() : null;
    }

    private static void setContainerAlpha(View view, Float alpha) {
        if (alpha != null) {
            view.setAlpha(alpha);
            // Alpha 0 makes the container INVISIBLE, so it still takes up space but no longer
            // receives touches; for example, 0.5 gives a half-faded, VISIBLE container.
            view.setVisibility(alpha == 0f ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private static void setMarginTop(View view, Integer margin) {
        if (margin != null) {
            // The view must sit in a parent whose layout params are MarginLayoutParams, otherwise
            // this cast throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = margin;
            // Setting the params back makes the new margin take effect in the next layout pass.
            view.setLayoutParams(params);
        }
    }

    private static void setVisibility(View view, Integer visibility) {
        if (visibility != null) {
            // The value must be one of View.VISIBLE, INVISIBLE or GONE, as produced by the model.
            view.setVisibility(visibility);
        }
    }
}
