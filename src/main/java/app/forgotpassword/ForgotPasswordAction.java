/*
 * A zero-argument function whose behaviour is picked by caseId when it is invoked. Case 0 inflates
 * the forgot-password layout, checks that every required child view exists and returns the
 * resulting ActivityForgotPasswordBinding. Any other case runs the reset request: it hides the
 * soft keyboard, shows the activity's loader, reads the typed email and launches sendPasswordReset
 * in the AuthViewModel's viewModelScope. The second case reads emailEdit through
 * getForgotPasswordBinding(), so it relies on the binding already existing.
 */
package app.forgotpassword;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.auth.flow.PasswordResetCoroutineKt;
import com.bellaren.matematika.databinding.ActivityForgotPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordAction extends Lambda implements Function0 {
    /**
     * Only 0 builds the binding; every other value, not just 1, takes the password-reset branch.
     */
    public final int caseId;
    public final ForgotPasswordActivity activity;


    public ForgotPasswordAction(ForgotPasswordActivity activity, int caseId) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
    switch (this.caseId) {
        case 0:
            // Inflated with no parent and not attached; this inflated view becomes the binding's
            // root, cast to ConstraintLayout.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
            // i always holds the ID of the view being looked up, so the exception below names the
            // first one missing; if the loader is absent, i is R.id.loader when the chain falls
            // through.
            int i = R.id.email_edit;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.email_edit);
            if (editText != null) {
                i = R.id.imageView;
                // imageView and reset_password_txt must exist, but they are only checked and not
                // passed to the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView)) != null) {
                    i = R.id.loader;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loader);
                    if (circularProgressIndicator != null) {
                        i = R.id.reset_password_btn;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.reset_password_btn);
                        if (materialButton != null) {
                            i = R.id.reset_password_txt;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.reset_password_txt)) != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.topView;
                                    View topView = ViewBindings.findChildViewById(inflate, R.id.topView);
                                    if (topView != null) {
                                        i = R.id.waveView;
                                        View waveView = ViewBindings.findChildViewById(inflate, R.id.waveView);
                                        if (waveView != null) {
                                            return new ActivityForgotPasswordBinding((ConstraintLayout) inflate, editText, circularProgressIndicator, materialButton, toolbar, topView, waveView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        default:
            int i2 = ForgotPasswordActivity.DEFAULT_INDEX;
            // The window token comes from the focused view, so with nothing focused the keyboard
            // is left alone.
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus != null) {
                Object systemService = this.activity.getSystemService("input_method");
                // The safe cast yields null instead of throwing if the service has another type,
                // which skips the hide.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            // The loader is shown before the request is launched, so it is visible for the whole
            // request.
            ForgotPasswordActivity.showLoader(this.activity);
            AuthViewModel authViewModel = this.activity.viewModel.getValue();
            // The email is taken as the raw text at invoke time, with no trimming or validation
            // here.
            String email = this.activity.getForgotPasswordBinding().emailEdit.getText().toString();
            authViewModel.getClass();
            Intrinsics.checkNotNullParameter(email, "email");
            // The coroutine lives in viewModelScope, so it is cancelled when the view model is
            // cleared; the lambda forwards its continuation c to sendPasswordReset.
            BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PasswordResetCoroutineKt.sendPasswordReset(authViewModel, email, c));
            // This branch returns Unit, while case 0 returns the binding.
            return Unit.INSTANCE;
    }
}
}
