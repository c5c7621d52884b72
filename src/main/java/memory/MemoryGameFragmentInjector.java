package memory;

/**
 * Marks the fragment component as the one MemoryGameFragment is injected from.
 */
public interface MemoryGameFragmentInjector {
}
