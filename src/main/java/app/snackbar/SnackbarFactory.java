/*
 * A static factory only: make returns the short snackbar without showing it, so the caller still
 * has to call show().
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Makes the short snackbar the screens show their messages in.
 */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static Snackbar make(View view, String text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
