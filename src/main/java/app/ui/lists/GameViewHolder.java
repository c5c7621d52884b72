/*
 * Holds one game card's binding, so onBindViewHolder can reach its views without lookups, plus the
 * adapter that created the holder.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemGameCardBinding;


public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final ItemGameCardBinding binding;
    public final GameTypeAdapter adapter;

    public GameViewHolder(GameTypeAdapter adapter, ItemGameCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
