/*
 * Stateless static helpers, and the private constructor blocks instances. navigateSafe pairs
 * findNavControllerOrNull with a check of the current destination's actions inside a
 * lifecycle-gated coroutine, so a missing controller, a missing destination or a stale screen
 * turns navigation into a no-op. The rest are one-call wrappers for toasts, intents, clicks and
 * view state.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's helpers for screens: safe navigation, toasts, links and small view changes. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Once the scope's lifecycle is resumed, navigates with directions only when the current destination has
     * that action, so a second tap or a stale screen does not crash.
     */
    public static void navigateSafe(Fragment fragment, NavDirections directions, LifecycleCoroutineScope scope) {
        // launchWhenResumed holds the block until the lifecycle is RESUMED. A request made while
        // paused runs on return, and it never runs if the lifecycle is destroyed first.
        scope.launchWhenResumed((coroutineScope, continuation) -> {
            NavController navController = findNavControllerOrNull(fragment);
            NavDestination current = navController != null ? navController.getCurrentDestination() : null;
            // Navigating with an action the current destination lacks would make navigate throw,
            // so this check skips it instead.
            if (current != null && current.getAction(directions.getActionId()) != null) {
                navController.navigate(directions);
            }
            return Unit.INSTANCE;
        });
    }

    /** Shows text, or else the string messageRes, as a toast of the given duration. */
    public static void showToast(Context context, String text, Integer messageRes, int duration) {
        // text wins over messageRes. With both null, no toast is shown.
        if (text != null) {
            Toast.makeText(context, text, duration).show();
        } else if (messageRes != null) {
            Toast.makeText(context, messageRes, duration).show();
        }
    }

    /** The fragment's NavController, or null when it has none. */
    public static NavController findNavControllerOrNull(Fragment fragment) {
        try {
            // findNavController throws IllegalStateException when the fragment is not hosted by a
            // NavHostFragment, and that case becomes null here.
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** Opens url with an ACTION_VIEW intent. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shows a drawable resource in the image view. */
    public static void setImage(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /** Hides the view (GONE). */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Runs action with the clicked view on each click. */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // The method reference adapts Function1 to OnClickListener, and the Unit result is
        // discarded.
        view.setOnClickListener(action::invoke);
    }

    /** Writes prefix + value into the counter text. */
    public static void setCounterText(TextView textView, String value, String prefix) {
        // prefix goes first, so value "5" with prefix "x" shows "x5". A null argument appears as
        // the text "null".
        textView.setText(prefix + value);
    }
}
