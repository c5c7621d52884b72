package ads;

public final class AdsManager {
    /** Sets the tag for the next call. */
    public static void tag(String tag) {
        AdsHolder.reporter.tag(tag);
    }
}
