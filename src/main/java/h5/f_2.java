package h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers: Kotlin Intrinsics checks, Dagger/Hilt checks and the app's navigation, toast and URL helpers. */
public final class f_2 {
    private f_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void u(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual. */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void x0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void z0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides. */
    public static <T> T t(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }

    /** Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean b0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Guava CollectPreconditions.checkEntryNotNull, written out. */
    public static void m(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** kotlin-reflect's javaUtil(name) once inlined: prefix + name, e.g. "java/util/Spliterator". */
    public static String w0(String name, String prefix) {
        return prefix + name;
    }

    /**
     * App helper navigateSafe: once the scope's lifecycle is resumed, navigates with directions only when the
     * current destination has that action, so a second tap or a stale screen does not crash.
     */
    public static void f0(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        scope.launchWhenResumed((coroutineScope, continuation) -> {
            NavController navController = O(fragment);
            NavDestination current = navController != null ? navController.getCurrentDestination() : null;
            if (current != null && current.getAction(directions.getActionId()) != null) {
                navController.navigate(directions);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * App helper showToast $default: text wins over the string resource. Mask bits 0, 1, 2 mean text (null),
     * resource (null) and duration (Toast.LENGTH_SHORT) were defaulted.
     */
    public static void v0(Context context, String text, Integer messageRes, int duration, int mask) {
        String message = (mask & 1) != 0 ? null : text;
        Integer res = (mask & 2) != 0 ? null : messageRes;
        int length = (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration;
        if (message != null) {
            Toast.makeText(context, message, length).show();
        } else if (res != null) {
            Toast.makeText(context, res, length).show();
        }
    }

    /** App helper: the fragment's NavController, or null when it has none. */
    public static NavController O(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** App helper: opens url with an ACTION_VIEW intent. */
    public static void Z(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
