package m1;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** androidx.navigation.Navigation's findViewNavController lambdas. */
public final class c_2 {
    private c_2() {
    }

    /** { it.parent as? View }. */
    public static final Function1<View, View> A = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    /** { getViewNavController(it) }: the NavController stored in the view's nav_controller_view_tag, or null. */
    public static final Function1<View, NavController> B = view -> {
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            tag = ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? (NavController) tag : null;
    };
}
