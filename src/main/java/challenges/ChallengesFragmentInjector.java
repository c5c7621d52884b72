package challenges;

/**
 * Marks the fragment component as the one ChallengesFragment is injected from.
 */
public interface ChallengesFragmentInjector {
}
