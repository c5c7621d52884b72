/*
 * Holds one inflated rating-row binding together with the ItemAdapter that created it, so bind
 * code can reach both the row's views and its adapter.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.databinding.ItemUserRating2Binding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemUserRating2Binding binding;
    public final ItemAdapter owner;

    public BindingViewHolder(ItemAdapter itemAdapter, ItemUserRating2Binding itemLayoutBinding) {
        super(itemLayoutBinding.getRoot());
        this.owner = itemAdapter;
        this.binding = itemLayoutBinding;
    }
}
