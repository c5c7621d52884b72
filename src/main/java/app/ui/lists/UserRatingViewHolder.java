package app.ui.lists;

import bindings.ComplaintsBinding;
import recycler.RecyclerViewHolder;

/**
 * Holds a rating row's binding and the adapter whose image list and click handler the bind uses.
 */
public final class UserRatingViewHolder extends RecyclerViewHolder {
    public static final int ITEM_TYPE = 0;
    public final UserRatingAdapter2 adapter;
    public final ComplaintsBinding binding;

    public UserRatingViewHolder(UserRatingAdapter2 userRatingAdapter2, ComplaintsBinding complaintsBinding) {
        super(complaintsBinding.getRoot());
        this.adapter = userRatingAdapter2;
        this.binding = complaintsBinding;
    }
}
