/*
 * Takes a fragment through a chaining setter, then creates a fragment component whose parents are
 * the singleton and activity components passed to the constructor.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment, FragmentCImpl, which the fragment bases inject from.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Holds the last fragment given; a later call overwrites it.
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Every build call returns a new FragmentCImpl, even when the fragment has not changed.
        return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
}
