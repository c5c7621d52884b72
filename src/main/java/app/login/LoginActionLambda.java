/*
 * Runs one of four login screen tasks, chosen by a mode fixed at construction. Mode 0 inflates the
 * login layout and returns its binding, or throws if a required view is missing. The other modes
 * go through performAction, which switches on the same mode again. Mode 1 hides the keyboard and
 * starts a login coroutine in the view model's scope with space-stripped credentials. Mode 2 opens
 * password recovery, and any other mode opens registration. The recovery and registration screens
 * are both started with no transition animation.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;
import com.bellaren.matematika.ui.fragments.auth.register.RegisterActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;


import com.bellaren.matematika.databinding.ActivityLoginBinding;

import app.auth.flow.LogInCoroutineKt;
import androidx.viewbinding.ViewBindings;

public final class LoginActionLambda extends Lambda implements Function0 {
    /**
     * Only mode 0 returns something other than Unit: it returns the new binding object.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginActionLambda(LoginActivity loginActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = loginActivity;
    }

    // mode 0 inflates the login views; 1 logs in, 2 opens password recovery, others open registration
    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 1, 2 and default all call performAction. That method switches on the mode again,
        // so the task that runs is decided there.
        switch (this.mode) {
            case 0:
                // The layout is inflated with no parent and without attaching, so the caller
                // decides where the root goes.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_login, null, false);
                // missingId is updated before each lookup. When a lookup fails, the exception
                // names that exact view. For example, if password_edit is absent, the message
                // names password_edit, not email_edit.
                int missingId = R.id.email_edit;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.email_edit);
                if (editText != null) {
                    missingId = R.id.forgot_password;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.forgot_password);
                    if (textView != null) {
                        missingId = R.id.google_sign_in;
                        GoogleSignInButton googleSignInButton = (GoogleSignInButton) ViewBindings.findChildViewById(inflate, R.id.google_sign_in);
                        if (googleSignInButton != null) {
                            missingId = R.id.imageView;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                            if (imageView != null) {
                                missingId = R.id.loader;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loader);
                                if (circularProgressIndicator != null) {
                                    missingId = R.id.login;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.login);
                                    if (materialButton != null) {
                                        missingId = R.id.loginTxt;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.loginTxt);
                                        if (textView2 != null) {
                                            missingId = R.id.password_edit;
                                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.password_edit);
                                            if (editText2 != null) {
                                                missingId = R.id.register_txt;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.register_txt);
                                                if (textView3 != null) {
                                                    missingId = R.id.sign_up;
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.sign_up);
                                                    if (appCompatButton != null) {
                                                        missingId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = R.id.topView;
                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.topView);
                                                            if (findChildViewById != null) {
                                                                missingId = R.id.waveView;
                                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.waveView);
                                                                if (findChildViewById2 != null) {
                                                                    // The root must be a ScrollView or this cast throws.
                                                                    // imageView and loginTxt must be present, but they
                                                                    // are not passed into ActivityLoginBinding.
                                                                    return new ActivityLoginBinding((ScrollView) inflate, editText, textView, googleSignInButton, circularProgressIndicator, materialButton, editText2, textView3, toolbar, findChildViewById, findChildViewById2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup in the chain above returns null. Every view
                // present returns early with the binding instead.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    /**
     * The switch here has no mode 0 branch. A mode of 0 would fall to the default branch and open
     * registration, but invoke handles mode 0 itself before reaching this method.
     */
    public final void performAction() {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        switch (mode) {
            case 1:
                int index = LoginActivity.DEFAULT_INDEX;
                View currentFocus = activity.getCurrentFocus();
                // The keyboard is hidden only when some view has focus, because its window token
                // is needed. A failed cast of the system service is treated as "no manager" rather
                // than throwing.
                if (currentFocus != null) {
                    Object systemService = activity.getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                String email = activity.getLoginBinding().firstInput.getText().toString().replace(" ", "");
                String password = activity.getLoginBinding().secondInput.getText().toString().replace(" ", "");
                AuthViewModel viewModel = activity.viewModel.getValue();
                viewModel.getClass();
                // The login runs in the view model's scope, so it keeps running across activity
                // recreation, and this method returns before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> LogInCoroutineKt.logIn(viewModel, email, password, c));
                return;
            case 2:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                // Passing 0 for both animations turns off the transition for the new screen.
                activity.overridePendingTransition(0, 0);
                return;
            default:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                activity.overridePendingTransition(0, 0);
                return;
        }
    }
}
