package multtable;

/**
 * Marks the fragment component as the one MultiplicationGameFragment is injected from.
 */
public interface MultiplicationGameFragmentInjector {
}
