/*
 * Recomputes the login button state whenever the password text changes. Login is enabled, with the
 * design's button colour and the enabled text colour, only when this text and the view model's
 * stored ID are both non-empty. Any other case posts the disabled colours. It then shows the
 * password show icon for non-empty text and hides it otherwise. LoginStateUpdater applies the same
 * rule from the ID side, so whichever field changed last decides the button state.
 */
package auth.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PasswordIconUpdater extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public PasswordIconUpdater(YLAuthFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke(String password) {
        boolean isEmpty = true;
        if (password == null || password.length() == 0) {
            this.$fragment.getViewModel().getLoginEnabled().setValue(false);
            this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            // The ID comes from the view model's inputId LiveData, so an ID that was never stored
            // counts as empty and keeps login disabled.
            CharSequence storedId = this.$fragment.getViewModel().getInputId().getValue();
            if (storedId == null || storedId.length() == 0) {
                this.$fragment.getViewModel().getLoginEnabled().setValue(false);
                this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            } else {
                this.$fragment.getViewModel().getLoginEnabled().setValue(true);
                MutableLiveData<Integer> loginButtonColor = this.$fragment.getViewModel().getLoginButtonColor();
                AuthData authData = this.$fragment.getViewModel().getData();
                AuthData.Design design = authData == null ? null : authData.getDesign();
                // With null data or a null design, a null background colour is posted rather than
                // a fallback.
                loginButtonColor.setValue(design == null ? null : design.getButtonColor());
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            }
        }
        // isEmpty stays true for null or empty text.
        if (password != null && password.length() != 0) {
            isEmpty = false;
        }
        // For example, an empty password with the ID "user" disables login and hides the show
        // icon, because the icon depends on the password text alone.
        if (isEmpty) {
            this.$fragment.getViewModel().getPasswordShowIconVisibility().setValue(View.GONE);
        } else {
            this.$fragment.getViewModel().getPasswordShowIconVisibility().setValue(View.VISIBLE);
        }
    }

    @Override
    public Object invoke(Object password) {
        // The cast to String throws ClassCastException for any other type; the result is always
        // Unit.
        invoke((String) password);
        return Unit.INSTANCE;
    }
}
