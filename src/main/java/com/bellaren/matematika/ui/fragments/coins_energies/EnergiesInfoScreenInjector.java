package com.bellaren.matematika.ui.fragments.coins_energies;

/**
 * Marks the fragment component as the one EnergiesInfoScreen is injected from.
 */
public interface EnergiesInfoScreenInjector {
}
