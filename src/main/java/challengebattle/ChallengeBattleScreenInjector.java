package challengebattle;

/**
 * Marks the fragment component as the one ChallengeBattleScreen is injected from.
 */
public interface ChallengeBattleScreenInjector {
}
