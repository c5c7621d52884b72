package profile;

/**
 * Marks the fragment component as the one UserProfileFragment is injected from.
 */
public interface UserProfileFragmentInjector {
}
