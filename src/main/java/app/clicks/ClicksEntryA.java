package app.clicks;

/**
 * An entry point the fragment component serves.
 */
public interface ClicksEntryA {
}
