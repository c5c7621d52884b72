package app.challenge;

/**
 * An entry point the fragment component serves.
 */
public interface ChallengeEntry {
}
