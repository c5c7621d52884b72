package app.ads.interstitial;

/**
 * An entry point the activity component serves.
 */
public interface ViewModelInjector {
}
