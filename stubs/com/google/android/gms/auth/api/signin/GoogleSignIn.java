// Stand-in for the Google Sign-In class com.google.android.gms.auth.api.signin.GoogleSignIn,
// written for this project. There is no sign-in service here: getClient gives a client whose
// sign-in screen cancels at once, and getSignedInAccountFromIntent always gives a failed task whose
// exception is an ApiException with status 12501 (sign-in cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code the real service gives for a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options go unused in this stub, while the real client requests what they ask for,
        // such as an id token.
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Google sign-in is not available in this build")));
    }
}
