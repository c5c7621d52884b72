package dh;

import app.logging.LogForest;

/** Timber's Forest under its shrunk name: a() debug, b() error, c() info, d(tag) the next tag. */
public final class a_2 extends LogForest {
    public a_2 d(String tag) {
        tag(tag);
        return this;
    }

    public static void a(Object... args) {
        LogForest.log(args);
    }

    public static void b(Object... args) {
        LogForest.error(args);
    }

    public static void c(Object... args) {
        LogForest.info(args);
    }
}
