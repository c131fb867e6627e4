/*
 * Updates the view model's send-related LiveData each time the email text changes: the email
 * delete control's visibility, whether sending is enabled, and the send button's background and
 * text colours. Null or empty text puts all four into the disabled state and returns early. Any
 * other text enables sending and takes the background colour from the loaded auth design.
 * SendButtonContent observes these same values to draw the send button.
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

public final class EmailInputChangeHandler extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public EmailInputChangeHandler(YLAuthFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke(String email) {
        // hasEmail ends up true only for non-null, non-empty text.
        boolean hasEmail = true;
        if (email == null || email.length() == 0) {
            hasEmail = false;
        }
        if (!hasEmail) {
            // The send button reuses the login button's disabled color resources.
            this.$fragment.getViewModel().getEmailDeleteVisibility().setValue(View.GONE);
            this.$fragment.getViewModel().getSendEnabled().setValue(false);
            // Colours are resolved with a null theme, so no theme attributes take part in the
            // lookup.
            this.$fragment.getViewModel().getSendButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.$fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            return;
        }
        this.$fragment.getViewModel().getEmailDeleteVisibility().setValue(View.VISIBLE);
        this.$fragment.getViewModel().getSendEnabled().setValue(true);
        MutableLiveData<Integer> sendButtonColor = this.$fragment.getViewModel().getSendButtonColor();
        AuthData authData = this.$fragment.getViewModel().getData();
        AuthData.Design design = authData == null ? null : authData.getDesign();
        // With no view model data, or data without a design, null is posted here, and
        // SendButtonContent then passes a null background colour to the button.
        sendButtonColor.setValue(design == null ? null : design.getButtonColor());
        this.$fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
    }

    /**
     * This generic Function1 entry point casts the argument to String, so a non-String value
     * throws ClassCastException. It always returns Unit.
     */
    @Override
    public Object invoke(Object email) {
        invoke((String) email);
        return Unit.INSTANCE;
    }
}
