/*
 * Enables or disables a submit button as text changes in a watched field, using a mode fixed at
 * construction. Modes 0 and 1 watch the two login fields, and each enables the login button only
 * when both fields are non-blank. They differ only in which field the new text came from and which
 * field is read from the binding. Any other mode watches the recovery field and enables the reset
 * button when that text is non-blank. Only onTextChanged does any work.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {
    public final int mode;
    public final AppCompatActivity target;

    public LoginTextWatcher(AppCompatActivity compatActivity, int mode) {
        this.mode = mode;
        this.target = compatActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // mode 0 watches the login email, 1 the login password, others the recovery email
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        AppCompatActivity compatActivity = this.target;
        // The flag starts false, so any check that fails leaves the button disabled.
        boolean enabled = false;
        switch (mode) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) compatActivity;
                int index = LoginActivity.DEFAULT_INDEX;
                View materialButton = loginActivity.getLoginBinding().submitButton;
                // For example, typing "a" in the first field while the second field holds only
                // spaces keeps the button disabled, because isBlank treats whitespace as blank.
                if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                    Editable text = loginActivity.getLoginBinding().secondInput.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (!StringsKt.isBlank(text)) {
                        enabled = true;
                    }
                }
                materialButton.setEnabled(enabled);
                return;
            case 1:
                LoginActivity loginActivity2 = (LoginActivity) compatActivity;
                int index2 = LoginActivity.DEFAULT_INDEX;
                View materialButton2 = loginActivity2.getLoginBinding().submitButton;
                Editable text2 = loginActivity2.getLoginBinding().firstInput.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                // This is the same rule as mode 0 from the other side: the new text must be
                // non-blank and the first field must not be blank.
                enabled = (StringsKt.isBlank(text2) || charSequence == null || StringsKt.isBlank(charSequence)) ? false : true;
                materialButton2.setEnabled(enabled);
                return;
            default:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) compatActivity;
                int index3 = ForgotPasswordActivity.DEFAULT_INDEX;
                // enabled is still false here, so this reduces to "non-null and not blank". For
                // example, "  " disables the reset button and "a@b" enables it.
                forgotPasswordActivity.getForgotPasswordBinding().resetButton.setEnabled(!(charSequence == null || StringsKt.isBlank(charSequence) ? true : enabled));
                return;
        }
    }
}
