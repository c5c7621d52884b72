package q0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core.view.ViewCompat. */
public final class o0_2 {
    private o0_2() {
    }

    /** ViewCompat.getElevation. */
    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }
}
