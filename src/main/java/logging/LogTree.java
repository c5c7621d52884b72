package logging;

import app.logging.LogForest;

public final class LogTree {
    public static void log() {
        LogForest.log();
    }
}
