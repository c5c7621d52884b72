package app.ads;

import app.logging.LogForest;

public final class AdsHolder {
    public static final AdsHolder INSTANCE = new AdsHolder();

    public void report(Object... args) {
        LogForest.log(args);
    }
}
