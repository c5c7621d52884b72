package app.ui.lists;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The override always returns 1. The constructor only forwards its arguments.
 */
public final class RatingPagerAdapter extends FragmentStateAdapter {
    public RatingPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }
}
