package app.timers;

/**
 * An entry point the fragment component serves.
 */
public interface TimersEntry {
}
