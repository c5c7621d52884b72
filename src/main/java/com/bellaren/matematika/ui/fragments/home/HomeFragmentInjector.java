package com.bellaren.matematika.ui.fragments.home;

/**
 * Marks the fragment component as the one HomeFragment is injected from.
 */
public interface HomeFragmentInjector {
}
