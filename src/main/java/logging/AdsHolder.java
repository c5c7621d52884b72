package logging;

import app.logging.LogForest;

public final class AdsHolder {
    public static final AdsReporter reporter = new AdsReporter();
    public static final AdsReporter logger = reporter;

    /** Sets the tag for the next call. */
    public static void d(String tag) {
        reporter.tag(tag);
    }

    public static void logEvent() {
        LogForest.log();
    }
}
