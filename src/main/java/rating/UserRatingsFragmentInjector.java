package rating;

/**
 * Marks the fragment component as the one UserRatingsFragment is injected from.
 */
public interface UserRatingsFragmentInjector {
}
