// Stand-in for the Firebase SDK class com.google.firebase.auth.AuthCredential, written for this
// project. It carries the provider's id token to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
