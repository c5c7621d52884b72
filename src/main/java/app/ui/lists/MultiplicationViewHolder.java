/*
 * Computes nothing. The binding's root becomes the item view, and both references stay fixed for
 * the holder's life.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemMultiplicationTableBinding;


/**
 * Holds one multiplication table row binding together with the adapter that created it.
 */
public final class MultiplicationViewHolder extends RecyclerView.ViewHolder {
    public final ItemMultiplicationTableBinding binding;
    /**
     * The creating adapter, reachable from any bind that has only the holder.
     */
    public final MultiplicationAdapter adapter;

    public MultiplicationViewHolder(MultiplicationAdapter adapter, ItemMultiplicationTableBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
