package dh;

import timber.log.Timber;

/** Timber's debug call under its shrunk name, as the 2048 move handlers in androidx.work.o_2 call it. */
public final class a_2 {
    public static void a(Object... args) {
        Timber.d("", args);
    }
}
