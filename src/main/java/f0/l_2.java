package f0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat. */
public final class l_2 {
    private l_2() {
    }

    /** ContextCompat.getColor. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
