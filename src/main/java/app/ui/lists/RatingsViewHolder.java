/*
 * Fixes both references at construction. RatingsAdapter.onBindViewHolder reads the binding to fill
 * the row and the adapter to reach its image list.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemUserRatingBinding;

/**
 * Holds a rating row's binding and the adapter whose image list and click handler the bind uses.
 */
public final class RatingsViewHolder extends RecyclerView.ViewHolder {
    public final RatingsAdapter adapter;
    public final ItemUserRatingBinding binding;

    public RatingsViewHolder(RatingsAdapter ratingsAdapter, ItemUserRatingBinding itemUserRatingBinding) {
        // Passing the binding's root makes it this holder's itemView, which the bind uses for
        // clicks and the background color.
        super(itemUserRatingBinding.getRoot());
        this.adapter = ratingsAdapter;
        this.binding = itemUserRatingBinding;
    }
}
