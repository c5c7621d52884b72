package app.gamehandler;

/**
 * An entry point the fragment component serves.
 */
public interface GameHandlerEntry {
}
