package app.login;

/**
 * Marks the activity component as the one LoginActivity is injected from.
 */
public interface LoginComponent {
}
