package app.truefalse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The merged helper class h5.f_2 under its partly renamed package, plus the AchievementView library's animator-listener helpers. */
public final class f_2 {
    private f_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void u(Object value, String paramName) {
        h5.f_2.u(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void s(Object value, String expression) {
        h5.f_2.s(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void p(Object value) {
        h5.f_2.p(value);
    }

    /** Intrinsics.areEqual. */
    public static boolean d(Object first, Object second) {
        return h5.f_2.d(first, second);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void x0(Object result) {
        h5.f_2.x0(result);
    }

    /** App helper navigateSafe, as h5.f_2.f0. */
    public static void f0(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        h5.f_2.f0(fragment, directions, scope);
    }

    /** App helper: the fragment's NavController or null, as h5.f_2.O. */
    public static NavController O(Fragment fragment) {
        return h5.f_2.O(fragment);
    }

    /** App helper: opens url with an ACTION_VIEW intent, as h5.f_2.Z. */
    public static void Z(Context context, String url) {
        h5.f_2.Z(context, url);
    }

    /** AchievementView library's Animator.addEndListener: runs action when the animation ends. */
    public static void c(Animator animator, Function1<? super Animator, Unit> action) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                action.invoke(animation);
            }
        });
    }

    /** AchievementView library's Animator.addCancelListener: runs action when the animation is cancelled. */
    public static void b(Animator animator, Function1<? super Animator, Unit> action) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                action.invoke(animation);
            }
        });
    }
}
