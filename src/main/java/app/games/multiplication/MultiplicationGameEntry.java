package app.games.multiplication;

/**
 * Entry point of the multiplication game on the activity component; it asks for no bindings of its own.
 */
public interface MultiplicationGameEntry {
}
