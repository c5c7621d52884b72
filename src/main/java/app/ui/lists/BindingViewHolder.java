package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemUserRatingBinding;

/**
 * Pairs an item binding with the adapter that created it. The holder's item view is the binding's
 * root.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemUserRatingBinding binding;
    public final ItemAdapter owner;

    public BindingViewHolder(ItemAdapter itemAdapter, ItemUserRatingBinding itemLayoutBinding) {
        super(itemLayoutBinding.getRoot());
        this.owner = itemAdapter;
        this.binding = itemLayoutBinding;
    }
}
