package app.activities;

/**
 * Marks the activity component as the one LanguageActivity is injected from.
 */
public interface LanguageActivityComponent {
}
