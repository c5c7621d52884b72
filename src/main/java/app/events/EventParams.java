package app.events;

import android.content.SharedPreferences;
import app.prefs.PrefsHelper;

public final class EventParams {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        PrefsHelper.putBoolean(prefs, key, value);
    }
}
