package app.logging;

public final class DebugLog {
    public static final LogForest INSTANCE = Logger.forest;
}
