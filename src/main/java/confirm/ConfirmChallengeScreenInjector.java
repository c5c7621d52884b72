package confirm;

/**
 * Marks the fragment component as the one ConfirmChallengeScreen is injected from.
 */
public interface ConfirmChallengeScreenInjector {
}
