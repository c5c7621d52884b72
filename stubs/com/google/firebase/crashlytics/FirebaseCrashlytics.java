// Stand-in for the Firebase SDK class com.google.firebase.crashlytics.FirebaseCrashlytics, written
// for this project. No crash reports are collected or sent: log and recordException only write to
// the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, "Stand-in, not reported: " + message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Stand-in, not reported: non-fatal exception", throwable);
    }
}
