package dh;

public final class DebugLogger {
    /** Sets the tag for the next call. */
    public static void tag(String tag) {
        AdsHolder.INSTANCE.tag(tag);
    }
}
