package app.rewarded;

/**
 * An entry point the fragment component serves.
 */
public interface RewardedEntry {
}
