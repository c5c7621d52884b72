package app.listeners;

/**
 * Entry point of the game ad listeners on the activity component; it asks for no bindings of its own.
 */
public interface ListenersEntry {
}
