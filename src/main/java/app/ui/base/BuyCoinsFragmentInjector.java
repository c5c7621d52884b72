package app.ui.base;

/**
 * Marks the fragment component as the one BuyCoinsFragment is injected from.
 */
public interface BuyCoinsFragmentInjector {
}
