package hardmath;

/**
 * Marks the fragment component as the one HardMathGameFragment is injected from.
 */
public interface HardMathGameFragmentInjector {
}
