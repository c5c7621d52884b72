package util;

import android.content.Context;

/**
 * The name the training screens use for Kotlin's checks and the toast of h5.f_2.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return h5.f_2.d(first, second);
    }

    public static void checkNotNull(Object value) {
        h5.f_2.p(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        h5.f_2.u(value, paramName);
    }

    public static void showToast(Context context, String text, Integer messageRes, int duration, int mask) {
        h5.f_2.v0(context, text, messageRes, duration, mask);
    }
}
