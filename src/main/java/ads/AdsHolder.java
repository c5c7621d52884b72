package ads;

import app.logging.LogForest;

public final class AdsHolder {
    public static final AdsReporter reporter = new AdsReporter();
    public static final AdsReporter logger = reporter;

    public static void log() {
        LogForest.log();
    }
}
