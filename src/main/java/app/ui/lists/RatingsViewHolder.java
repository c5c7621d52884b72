package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import app.rating.ComplaintsBinding;

/**
 * Holds a rating row's binding and the adapter whose image list and click handler the bind uses.
 */
public final class RatingsViewHolder extends RecyclerView.ViewHolder {
    public final RatingsAdapter adapter;
    public final ComplaintsBinding binding;

    public RatingsViewHolder(RatingsAdapter ratingsAdapter, ComplaintsBinding complaintsBinding) {
        super(complaintsBinding.getRoot());
        this.adapter = ratingsAdapter;
        this.binding = complaintsBinding;
    }
}
