package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemUserRatingBinding;

/**
 * Holds a rating row's binding and the adapter whose image list and click handler the bind uses.
 */
public final class UserRatingViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final UserRatingAdapter2 adapter;
    public final ItemUserRatingBinding binding;

    public UserRatingViewHolder(UserRatingAdapter2 userRatingAdapter2, ItemUserRatingBinding itemUserRatingBinding) {
        super(itemUserRatingBinding.getRoot());
        this.adapter = userRatingAdapter2;
        this.binding = itemUserRatingBinding;
    }
}
