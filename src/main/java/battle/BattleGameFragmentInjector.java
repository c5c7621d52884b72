package battle;

/**
 * Marks the fragment component as the one BattleGameFragment is injected from.
 */
public interface BattleGameFragmentInjector {
}
