package app.activities;

/**
 * Marks the activity component as the one MainActivity is injected from.
 */
public interface MainActivityComponent {
}
