package app.games.training;

/**
 * Entry point of the training screen on the activity component; it asks for no bindings of its own.
 */
public interface TrainingUiEntry {
}
