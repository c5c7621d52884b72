// Stand-in for the Firebase SDK Kotlin extensions of com.google.firebase.auth.ktx, written for this
// project (Java callers see them as AuthKt). Firebase.auth returns the in-memory FirebaseAuth
// stand-in; no Firebase Authentication service is used.
@file:JvmName("AuthKt")

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
