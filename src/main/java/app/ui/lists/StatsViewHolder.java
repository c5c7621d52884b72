package app.ui.lists;

import app.training.binding.ItemStatsBinding;

import x1.w1_2;

/**
 * Holds the inflated stats item binding together with the multiplication adapter that created it.
 */
public final class StatsViewHolder extends w1_2 {
    public final ItemStatsBinding binding;
    public final MultiplicationAdapter adapter;

    public StatsViewHolder(MultiplicationAdapter adapter, ItemStatsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
