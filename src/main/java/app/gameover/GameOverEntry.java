package app.gameover;

/**
 * Entry point of the game-over screen on the activity component; it asks for no bindings of its own.
 */
public interface GameOverEntry {
}
