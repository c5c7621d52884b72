package app.coins;

/**
 * An entry point the fragment component serves.
 */
public interface CoinsEntryB {
}
