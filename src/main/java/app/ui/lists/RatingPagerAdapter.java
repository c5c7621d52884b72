/*
 * Feeds a ViewPager2 exactly one fragment page; the fragment manager and lifecycle passed in let
 * FragmentStateAdapter save and restore that page's state.
 */
package app.ui.lists;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ratings.RatingsFragment;

public final class RatingPagerAdapter extends FragmentStateAdapter {
    public RatingPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    // The one page is the ratings list.
    @Override
    public final Fragment createFragment(int position) {
        // A new instance is returned on each call; keeping it is left to FragmentStateAdapter.
        return new RatingsFragment();
    }
}
