// Stand-in for the Firebase SDK class com.google.firebase.database.GenericTypeIndicator, written
// for this project. As in the real SDK, a subclass fixes the type argument, which
// DataSnapshot.getValue(GenericTypeIndicator) of the in-memory database stand-in reads back by
// reflection to know the target type.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
