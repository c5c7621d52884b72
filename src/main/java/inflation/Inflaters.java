/*
 * Returns an inflater built on Hilt's context wrapper around the fragment, so views inflated
 * through it get that wrapper as their context, not the raw inflater context.
 */
package inflation;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Gives a fragment's views the fragment's own context wrapper, as Hilt's fragments do.
 */
public final class Inflaters {
    private Inflaters() {
    }

    public static LayoutInflater wrap(LayoutInflater inflater, Fragment fragment) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
