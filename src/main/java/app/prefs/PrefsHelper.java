/*
 * Writes one boolean key to a given SharedPreferences with apply(), returning before the disk
 * write.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PrefsHelper {
    /** Stores one boolean and applies it in the background. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
