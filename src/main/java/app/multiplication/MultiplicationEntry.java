package app.multiplication;

/**
 * An entry point the fragment component serves.
 */
public interface MultiplicationEntry {
}
