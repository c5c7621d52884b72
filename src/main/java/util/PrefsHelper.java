package util;

import android.content.SharedPreferences;

public final class PrefsHelper {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        app.prefs.PrefsHelper.putBoolean(prefs, key, value);
    }
}
