package profile;

/**
 * Marks the fragment component as the one PlayerProfileScreen is injected from.
 */
public interface PlayerProfileScreenInjector {
}
