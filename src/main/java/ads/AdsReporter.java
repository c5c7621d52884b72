package ads;

import app.logging.LogForest;

public final class AdsReporter extends LogForest {
    /** Sets the tag for the next call. */
    public AdsReporter debug(String tag) {
        tag(tag);
        return this;
    }

    public static void report(Object... args) {
        LogForest.log(args);
    }

    public static void complete() {
        LogForest.log();
    }
}
