// Stand-in for the Firebase SDK class com.google.firebase.remoteconfig.FirebaseRemoteConfig,
// written for this project. There is no Remote Config server here, so the only values are the
// in-app defaults: setDefaultsAsync(xmlResId) reads the app's defaults XML
// (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>) at once, through the
// Application context found with ActivityThread.currentApplication(). fetchAndActivate() fetches
// nothing: its Task succeeds with false ("no new values were activated") and the values stay the
// defaults. setConfigSettingsAsync only stores the settings. getBoolean reads like the real SDK:
// "1", "true", "t", "yes", "y", "on" (any case) are true; anything else, or a missing key, is false.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    /**
     * Works with no FirebaseApp; the SDK's getInstance throws IllegalStateException when the
     * default FirebaseApp is not initialised.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * The Task is already complete when returned, with the defaults in place; the SDK's Task
     * completes later, once its defaults cache is written.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(
                    new IllegalStateException("No Application context to read the defaults XML from"));
        }
        try {
            defaults = readDefaults(context, resourceId);
            return Tasks.forResult(null);
        } catch (Exception e) {
            // A malformed XML fails the Task here; the SDK's defaults parser logs the error and
            // keeps the entries read so far, and its Task succeeds.
            Log.w(TAG, "Could not read the Remote Config defaults XML", e);
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Log.i(TAG, "Stand-in: no Remote Config server; the in-app defaults stay active.");
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    private static Map<String, String> readDefaults(Context context, int resourceId)
            throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(tag)) {
                        key = parser.nextText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        values.put(key, value);
                    } else {
                        Log.w(TAG, "Defaults XML entry without key or value skipped");
                    }
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }
        return values;
    }

    private static Context applicationContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) application;
        } catch (Exception e) {
            return null;
        }
    }
}
