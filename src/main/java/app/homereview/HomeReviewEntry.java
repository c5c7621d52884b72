package app.homereview;

/**
 * An entry point the fragment component serves.
 */
public interface HomeReviewEntry {
}
