package app.ui.pager;

import androidx.fragment.app.g_2;

import app.ui.lists.ItemAdapter;

import x1.w1_2;

public final class ScreenPagerAdapter extends w1_2{
    public static final int INITIAL_POSITION = 0;

    public final ItemAdapter screenConfig;
    public final g_2 fragmentManager;


    public ScreenPagerAdapter(ItemAdapter screenConfig, g_2 fragmentManager) {
        // The superclass is built from fragmentManager.g(), so fragmentManager must not be null.
        super(fragmentManager.g());
        this.screenConfig = screenConfig;
        this.fragmentManager = fragmentManager;
    }


}
