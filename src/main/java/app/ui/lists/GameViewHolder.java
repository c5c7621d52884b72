package app.ui.lists;

import app.training.binding.ItemGameCardBinding;

import x1.w1_2;

/**
 * Holds the inflated game card binding together with the adapter that created it.
 */
public final class GameViewHolder extends w1_2 {
    public final ItemGameCardBinding binding;
    public final GameTypeAdapter adapter;

    public GameViewHolder(GameTypeAdapter adapter, ItemGameCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
