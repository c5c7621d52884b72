/*
 * Holds an ItemAdapter together with an inflated ItemBuyCoinsBinding, and uses the binding's root
 * view as the RecyclerView row.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.databinding.ItemBuyCoinsBinding;

public final class ShopItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter owner;
    public final ItemBuyCoinsBinding binding;

    public ShopItemViewHolder(ItemAdapter adapter, ItemBuyCoinsBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
