package app.ads.interstitial;

/**
 * Marks the activity component as the one LanguageActivity is injected from.
 */
public interface LanguageActivityComponent {
}
