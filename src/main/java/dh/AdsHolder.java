package dh;

public final class AdsHolder {
    public static final AdsReporter INSTANCE = new AdsReporter();
    public static final AdsReporter instance = INSTANCE;
}
