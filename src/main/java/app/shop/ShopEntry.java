package app.shop;

/**
 * An entry point the fragment component serves.
 */
public interface ShopEntry {
}
