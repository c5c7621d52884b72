package app.challengeconfirm;

/**
 * An entry point the fragment component serves.
 */
public interface ChallengeConfirmEntry {
}
