package app.logging;

public final class Logger {
    public static final LogForest forest = new LogForest();
}
