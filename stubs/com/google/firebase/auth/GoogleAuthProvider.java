// Stand-in for the Firebase SDK class com.google.firebase.auth.GoogleAuthProvider, written for this
// project. It wraps a Google id token for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped in this stub, while the real credential keeps both tokens.
        return new AuthCredential(idToken);
    }
}
