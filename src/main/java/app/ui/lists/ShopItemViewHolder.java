package app.ui.lists;

import app.training.binding.ShopItemBinding;

import x1.w1_2;

/**
 * Holds one shop row's bindings and the adapter that created it. The item view is the binding's
 * root.
 */
public final class ShopItemViewHolder extends w1_2 {
    public final ItemAdapter adapter;
    public final ShopItemBinding binding;

    public ShopItemViewHolder(ItemAdapter adapter, ShopItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
