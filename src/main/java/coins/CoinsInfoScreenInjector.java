package coins;

/**
 * Marks the fragment component as the one CoinsInfoScreen is injected from.
 */
public interface CoinsInfoScreenInjector {
}
