package app.logging;

public final class DebugTrace {
    public static void record() {
        LogForest.log();
    }
}
