package com.bellaren.matematika.ui.fragments.ads;

/**
 * Marks the fragment component as the one AdsFragment is injected from.
 */
public interface AdsFragmentInjector {
}
