package app.truefalse;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavDirections;

/**
 * The name some screens use for the merged helpers of h5.f_2: Kotlin's checks, the safe
 * navigation and the toast.
 */
public final class Intrinsics {
    private Intrinsics() {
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

    public static void checkNotNullExpressionValue(Object value, String expression) {
        h5.f_2.s(value, expression);
    }

    public static void navigate(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        h5.f_2.f0(fragment, directions, scope);
    }

    public static void navigateSafe(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        h5.f_2.f0(fragment, directions, scope);
    }

    public static void navigateSafely(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        h5.f_2.f0(fragment, directions, scope);
    }

    public static void showToast(Context context, String text, Integer messageRes, int duration, int mask) {
        h5.f_2.v0(context, text, messageRes, duration, mask);
    }
}
