package app.auth.register;

/**
 * An entry point the activity component serves.
 */
public interface RegisterEntry {
}
