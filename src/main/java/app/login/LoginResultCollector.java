/*
 * Reacts to each login result emitted by a flow and updates the login screen to match. Loading
 * shows the progress indicator and hides the login and Google buttons. Error restores the form and
 * shows a snackbar. Success restores the form, opens the main screen and closes this one. Result
 * types other than these three are ignored, and each emission returns Unit.
 */
package app.login;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.activities.MainActivity;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;

import app.snackbar.SnackbarFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCollector implements FlowCollector {
    public final LoginActivity activity;

    public LoginResultCollector(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NetworkResult networkResult = (NetworkResult) obj;
        boolean isError = networkResult instanceof NetworkResult.Error;
        LoginActivity loginActivity = this.activity;
        if (isError) {
            // The form is restored before the message is checked, so even an error without a
            // message brings the buttons back.
            LoginActivity.showLoginForm(loginActivity);
            String message2 = ((NetworkResult.Error) networkResult).getMessage();
            // A null message shows no snackbar at all.
            if (message2 != null) {
                Object failureOf;
                try {
                    // the error message may hold a string resource id
                    failureOf = loginActivity.getString(Integer.parseInt(message2));
                } catch (Throwable th) {
                    failureOf = kotlin.ResultKt.createFailure(th);
                }
                if (failureOf instanceof kotlin.Result.Failure) {
                    // Any failure, including a number that names no string resource, shows the
                    // generic "try later" text instead.
                    failureOf = loginActivity.getString(R.string.error_try_later);
                }
                Intrinsics.checkNotNullExpressionValue(failureOf, "getOrElse(...)");
                String str = (String) failureOf;
                ScrollView scrollView = loginActivity.getLoginBinding().rootView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                SnackbarFactory.make(scrollView, str).show();
            }
        } else if (networkResult instanceof NetworkResult.Loading) {
            int index = LoginActivity.DEFAULT_INDEX;
            View view = loginActivity.getLoginBinding().progressIndicator;
            Intrinsics.checkNotNullExpressionValue(view, "loader");
            // The values 0 and 8 are View.VISIBLE and View.GONE. The indicator appears, and the
            // two sign-in buttons are removed from the layout so they cannot be pressed a second
            // time.
            view.setVisibility(0);
            View view2 = loginActivity.getLoginBinding().submitButton;
            Intrinsics.checkNotNullExpressionValue(view2, "login");
            view2.setVisibility(8);
            View view3 = loginActivity.getLoginBinding().googleSignInButton;
            Intrinsics.checkNotNullExpressionValue(view3, "googleSignIn");
            view3.setVisibility(8);
        } else if (networkResult instanceof NetworkResult.Success) {
            LoginActivity.showLoginForm(loginActivity);
            Intent intent = new Intent(loginActivity, (Class<?>) MainActivity.class);
            // The extra tells the main screen that the user arrived here through a login.
            intent.putExtra("is_from_log_in", true);
            intent.addFlags(268468224);
            loginActivity.startActivity(intent);
            loginActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing after startActivity removes the login screen, so the back button does not
            // return to it.
            loginActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
