// Stand-in for the Firebase SDK class com.google.firebase.auth.FirebaseUser, written for this
// project. It is a plain value made by the in-memory FirebaseAuth stand-in: a random 28-character
// uid and the (lower-cased) e-mail address the account was created with. Nothing is fetched from
// the Firebase Authentication service.
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", email=" + email + "}";
    }
}
