package fastmath;

/**
 * Marks the fragment component as the one FastMathGameFragment is injected from.
 */
public interface FastMathGameFragmentInjector {
}
