package app.extra;

/**
 * An entry point the fragment component serves.
 */
public interface ExtraEntry {
}
