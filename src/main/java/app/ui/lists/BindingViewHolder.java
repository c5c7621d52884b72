package app.ui.lists;

import layouts.ItemLayoutBinding;
import recycler.RecyclerViewHolder;

/**
 * Pairs an item binding with the adapter that created it. The holder's item view is the binding's
 * root.
 */
public final class BindingViewHolder extends RecyclerViewHolder {
    public final ItemLayoutBinding binding;
    public final ItemAdapter owner;

    public BindingViewHolder(ItemAdapter itemAdapter, ItemLayoutBinding itemLayoutBinding) {
        super(itemLayoutBinding.getRoot());
        this.owner = itemAdapter;
        this.binding = itemLayoutBinding;
    }
}
