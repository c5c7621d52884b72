// Stand-in for the Firebase SDK Kotlin extensions of com.google.firebase.database.ktx, written for
// this project (Java callers see them as DatabaseKt). Firebase.database(url) returns the
// FirebaseDatabase stand-in for that URL: an in-memory tree, not the Realtime Database service.
@file:JvmName("DatabaseKt")

package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
