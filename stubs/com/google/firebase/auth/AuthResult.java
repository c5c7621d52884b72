// Stand-in for the Firebase SDK interface com.google.firebase.auth.AuthResult, written for this
// project. It is only the result type of the sign-up / sign-in Tasks of the in-memory FirebaseAuth
// stand-in; the app calls none of its members, so none are declared.
package com.google.firebase.auth;

public interface AuthResult {
}
