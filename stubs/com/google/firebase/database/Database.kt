// Stand-in for the Firebase SDK Kotlin extension com.google.firebase.database.getValue, written for
// this project. As in the real SDK, snapshot.getValue<T>() passes a GenericTypeIndicator for the
// reified T to DataSnapshot.getValue, here the in-memory database stand-in's mapping.
@file:JvmName("DatabaseKt")

package com.google.firebase.database

inline fun <reified T> DataSnapshot.getValue(): T? =
    getValue(object : GenericTypeIndicator<T>() {})
