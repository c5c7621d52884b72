package logging;

import app.logging.LogForest;

public final class AdsReporter extends LogForest {
    /** Sets the tag for the next call. */
    public AdsReporter log(String tag) {
        tag(tag);
        return this;
    }

    public static void log() {
        LogForest.log();
    }

    public static void debug() {
        LogForest.log();
    }

    public static void flush() {
        LogForest.log();
    }

    public static void info(Object... args) {
        LogForest.info(args);
    }

    public static void logError() {
        LogForest.error();
    }

    public static void recordError() {
        LogForest.error();
    }

    public static void recordException() {
        LogForest.error();
    }
}
