package app.game;

/**
 * An entry point the fragment component serves.
 */
public interface GameEntry {
}
