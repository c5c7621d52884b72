package app.rating;

/**
 * An entry point the fragment component serves.
 */
public interface RatingEntryA {
}
