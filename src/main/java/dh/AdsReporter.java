package dh;

import app.logging.LogForest;

public final class AdsReporter extends LogForest {
    /** Sets the tag for the next call. */
    public AdsReporter log(String tag) {
        tag(tag);
        return this;
    }

    public static void debug() {
        LogForest.log();
    }

    public static void info() {
        LogForest.info();
    }

    public static void report() {
        LogForest.log();
    }
}
