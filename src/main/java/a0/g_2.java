package a0;

import android.content.SharedPreferences;

/** R8 outline helper: put one boolean into shared preferences. */
public final class g_2 {
    private g_2() {
    }

    /** prefs.edit().putBoolean(key, value).apply(). */
    public static void q(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
