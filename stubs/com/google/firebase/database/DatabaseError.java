// Stand-in for the Firebase SDK class com.google.firebase.database.DatabaseError, written for this
// project. It is only the argument type of ValueEventListener.onCancelled; the in-memory
// FirebaseDatabase stand-in has no server that could cancel a listener, so it never makes one.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
