/*
 * Applies a visibility flag to the password field of the fragment's binding. True shows the
 * characters through HideReturnsTransformationMethod, and false masks them through
 * PasswordTransformationMethod. When the binding or its password input is null, the call does
 * nothing, so a flag that arrives before the view exists is dropped.
 */
package auth.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordVisibilityToggle extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public PasswordVisibilityToggle(YLAuthFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object passwordVisible) {
        invoke((Boolean) passwordVisible);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean passwordVisible) {
        FragmentAuthBinding binding = this.$fragment.binding;
        TextView passwordInput = binding == null ? null : binding.passwordInput;
        if (passwordInput == null) {
            return;
        }
        // A null flag gets past the binding check but throws here, before the transformation is
        // changed.
        Intrinsics.checkNotNull(passwordVisible);
        passwordInput.setTransformationMethod(passwordVisible.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
