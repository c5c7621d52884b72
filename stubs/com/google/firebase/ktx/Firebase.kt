// Stand-in for the Firebase SDK class com.google.firebase.ktx.Firebase, written for this project.
// The real object is the receiver of the Kotlin extensions (Firebase.auth, Firebase.database(url),
// Firebase.remoteConfig); here too it holds nothing and only serves as that receiver. No Firebase
// app is initialised and no Google service is contacted. Java callers use Firebase.INSTANCE.
package com.google.firebase.ktx

object Firebase
