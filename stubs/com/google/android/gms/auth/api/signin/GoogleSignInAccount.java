// Stand-in for the Google Sign-In class
// com.google.android.gms.auth.api.signin.GoogleSignInAccount, written for this project. Sign-in
// always fails here, so no account is ever created; the type exists for the result task.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private GoogleSignInAccount() {
    }

    public String getIdToken() {
        // This always gives null in this stub, while the real account gives the id token when
        // requestIdToken was set.
        return null;
    }
}
