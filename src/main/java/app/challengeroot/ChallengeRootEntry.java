package app.challengeroot;

/**
 * An entry point the fragment component serves.
 */
public interface ChallengeRootEntry {
}
