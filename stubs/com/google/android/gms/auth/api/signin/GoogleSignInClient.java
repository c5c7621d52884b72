// Stand-in for the Google Sign-In class
// com.google.android.gms.auth.api.signin.GoogleSignInClient, written for this project. There is no
// sign-in service here: the sign-in intent opens SignInCancelledActivity, which closes at once with
// RESULT_CANCELED, and GoogleSignIn.getSignedInAccountFromIntent then reports a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInCancelledActivity.class);
    }
}
