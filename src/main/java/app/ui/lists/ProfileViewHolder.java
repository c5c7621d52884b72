package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import app.rating.ComplaintsBinding;

/**
 * Holder for UserRatingAdapter rows. It uses the same ComplaintsBinding layout as
 * RatingsViewHolder.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final UserRatingAdapter adapter;
    public final ComplaintsBinding binding;

    public ProfileViewHolder(UserRatingAdapter userRatingAdapter, ComplaintsBinding complaintsBinding) {
        super(complaintsBinding.getRoot());
        this.adapter = userRatingAdapter;
        this.binding = complaintsBinding;
    }
}
