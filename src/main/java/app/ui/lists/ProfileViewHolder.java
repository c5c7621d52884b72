/*
 * Keeps the inflated user rating row together with the UserRatingAdapter that made it, so binding
 * code can reach both the row's views and the adapter.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemUserRatingBinding;

/**
 * Holder for UserRatingAdapter rows. It uses the same ItemUserRatingBinding layout as
 * RatingsViewHolder.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final UserRatingAdapter adapter;
    public final ItemUserRatingBinding binding;

    public ProfileViewHolder(UserRatingAdapter userRatingAdapter, ItemUserRatingBinding itemUserRatingBinding) {
        // The binding's root becomes the holder's itemView.
        super(itemUserRatingBinding.getRoot());
        this.adapter = userRatingAdapter;
        this.binding = itemUserRatingBinding;
    }
}
