/*
 * Wraps a given Context, adding no behaviour beyond what ContextWrapper provides.
 */
package app.achievements;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    public AppContextWrapper(final Context base) {
        super(base);
    }
}
