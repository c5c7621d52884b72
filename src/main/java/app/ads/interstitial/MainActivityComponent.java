package app.ads.interstitial;

/**
 * Marks the activity component as the one MainActivity is injected from.
 */
public interface MainActivityComponent {
}
