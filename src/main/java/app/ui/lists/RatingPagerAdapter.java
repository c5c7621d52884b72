package app.ui.lists;

import androidx.fragment.app.w0_2;

/**
 * The override always returns 1. The constructor only forwards its arguments.
 */
public final class RatingPagerAdapter extends androidx.viewpager2.adapter.f_2 {
    public RatingPagerAdapter(w0_2 manager, androidx.lifecycle.r_2 lifecycle) {
        super(manager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.f_2
    public final int a() {
        return 1;
    }
}
