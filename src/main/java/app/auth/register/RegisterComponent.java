package app.auth.register;

/**
 * Marks the activity component as the one RegisterActivity is injected from.
 */
public interface RegisterComponent {
}
