/*
 * Computes nothing. The owner and binding are fixed at construction and exposed as public fields
 * for whoever binds the row.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.databinding.ItemAppLayoutBinding;

/**
 * Holds one other-app row's binding and the adapter that created it. The item view is the
 * binding's root.
 */
public final class AppItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so a bind that has only this holder can reach its adapter.
     */
    public final ItemAdapter owner;
    public final ItemAppLayoutBinding binding;


    public AppItemViewHolder(ItemAdapter owner, ItemAppLayoutBinding binding) {
        // The item view is the binding's root, so binding must not be null.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }


}
