package gametypes;

/**
 * Marks the fragment component as the one GameTypesFragment is injected from.
 */
public interface GameTypesFragmentInjector {
}
