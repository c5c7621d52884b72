package game2048;

/**
 * Marks the fragment component as the one Game2048FragmentScreen is injected from.
 */
public interface Game2048FragmentScreenInjector {
}
