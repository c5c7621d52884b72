package app.reporting;

import app.logging.LogForest;

public final class AdsReporter extends LogForest {
    /** Sets the tag for the next call. */
    public AdsReporter log(String tag) {
        tag(tag);
        return this;
    }

    public static void report(Object... args) {
        LogForest.log(args);
    }
}
