package app.login;

/**
 * An entry point the activity component serves.
 */
public interface LoginEntry {
}
