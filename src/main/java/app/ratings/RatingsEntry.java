package app.ratings;

/**
 * An entry point the fragment component serves.
 */
public interface RatingsEntry {
}
