package training;

/**
 * Marks the fragment component as the one TrainingFragment is injected from.
 */
public interface TrainingFragmentInjector {
}
