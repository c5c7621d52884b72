package app.activities;

/**
 * Marks the activity component as the one Splashscreen is injected from.
 */
public interface SplashscreenComponent {
}
