package logging;

public final class Logger {
    /** Sets the tag for the next call. */
    public static void tag(String tag) {
        app.logging.Logger.forest.tag(tag);
    }
}
