package logging;

import app.logging.LogForest;

public final class DebugLog {
    public static void log() {
        LogForest.log();
    }
}
