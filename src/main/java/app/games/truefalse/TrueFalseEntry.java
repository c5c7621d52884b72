package app.games.truefalse;

/**
 * Entry point of the true/false game on the activity component; it asks for no bindings of its own.
 */
public interface TrueFalseEntry {
}
