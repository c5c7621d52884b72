/*
 * Handles clicks on two kinds of login screen buttons, chosen by a mode fixed at construction.
 * Mode 0 starts Google sign-in through the activity's sign-in client, and any other mode finishes
 * the activity.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LoginButtonListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        // mode 0 starts the Google sign-in, any other mode closes the screen
        switch (mode) {
            case 0:
                int index = LoginActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Timber.tag("AUTH_DEBUG");
                Timber.d("");
                GoogleSignInClient googleSignInClient = activity.googleSignInClient;
                // The client must be set before the button is clicked. If it is not, this throws
                // UninitializedPropertyAccessException and the sign-in flow is never started.
                if (googleSignInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(signInIntent, "getSignInIntent(...)");
                // The result comes back to the activity tagged with RC_SIGN_IN, so its result
                // handler can tell this request apart from others.
                activity.startActivityForResult(signInIntent, activity.RC_SIGN_IN);
                return;
            default:
                int index2 = LoginActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closing the screen returns the user to whatever is below it in the back stack.
                activity.finish();
                return;
        }
    }
}
