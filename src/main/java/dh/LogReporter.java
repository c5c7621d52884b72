package dh;

import app.logging.LogForest;

public final class LogReporter {
    public static void report() {
        LogForest.log();
    }
}
