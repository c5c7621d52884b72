package challengedetails;

/**
 * Marks the fragment component as the one ChallengeDetailsScreen is injected from.
 */
public interface ChallengeDetailsScreenInjector {
}
