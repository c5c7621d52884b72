package app.gametypes;

/**
 * Entry point of the game list on the activity component; it asks for no bindings of its own.
 */
public interface GameTypesEntry {
}
