package result;

/**
 * Marks the fragment component as the one ChallengeResultScreen is injected from.
 */
public interface ChallengeResultScreenInjector {
}
