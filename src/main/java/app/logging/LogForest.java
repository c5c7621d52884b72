package app.logging;

import timber.log.Timber;

/**
 * The app's one logger: every logging name in the tree hands on to it, and it hands on to Timber.
 * The calls carry no message, so only the one-time tag and the arguments are passed on.
 */
public class LogForest {
    /** Sets the tag Timber uses for the next call on this thread. */
    public LogForest tag(String tag) {
        Timber.tag(tag);
        return this;
    }

    public static void log(Object... args) {
        Timber.d((String) null, args);
    }

    public static void info(Object... args) {
        Timber.i((String) null, args);
    }

    public static void error(Object... args) {
        Timber.e((String) null, args);
    }
}
