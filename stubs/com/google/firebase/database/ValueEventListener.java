// Stand-in for the Firebase SDK interface com.google.firebase.database.ValueEventListener, written
// for this project. The FirebaseDatabase stand-in calls onDataChange on the Android main thread
// with the current data and after every change; it never calls onCancelled, since there is no
// server here to refuse access.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
