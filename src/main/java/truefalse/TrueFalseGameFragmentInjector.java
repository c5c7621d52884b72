package truefalse;

/**
 * Marks the fragment component as the one TrueFalseGameFragment is injected from.
 */
public interface TrueFalseGameFragmentInjector {
}
