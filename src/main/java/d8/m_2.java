package d8;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** com.google.android.material.snackbar.Snackbar. */
public final class m_2 {
    private m_2() {
    }

    /** Snackbar.make(view, text, Snackbar.LENGTH_LONG); the duration was folded in by R8. */
    public static Snackbar f(View view, CharSequence text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_LONG);
    }
}
