package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.databinding.ItemAppLayoutBinding;

import app.ui.lists.ItemAdapter;

public final class ScreenPagerAdapter extends RecyclerView.ViewHolder {
    public static final int INITIAL_POSITION = 0;

    public final ItemAdapter screenConfig;
    public final ItemAppLayoutBinding fragmentManager;


    public ScreenPagerAdapter(ItemAdapter screenConfig, ItemAppLayoutBinding fragmentManager) {
        // The item view is the binding's root, so fragmentManager must not be null.
        super(fragmentManager.getRoot());
        this.screenConfig = screenConfig;
        this.fragmentManager = fragmentManager;
    }


}
