package app.users;

/**
 * An entry point the fragment component serves.
 */
public interface UsersCoroutineEntry {
}
