package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemMultiplicationTableBinding;


/**
 * Holds the inflated stats item binding together with the multiplication adapter that created it.
 */
public final class StatsViewHolder extends RecyclerView.ViewHolder {
    public final ItemMultiplicationTableBinding binding;
    public final MultiplicationAdapter adapter;

    public StatsViewHolder(MultiplicationAdapter adapter, ItemMultiplicationTableBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
