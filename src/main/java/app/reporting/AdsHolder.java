package app.reporting;

public final class AdsHolder {
    public static final AdsReporter reporter = new AdsReporter();
}
