/*
 * Holds one challenge row: the inflated ItemChallengeBinding, whose root card is handed to
 * RecyclerView as the item view, and the ChallengeAdapter that owns the row.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.bellaren.matematika.databinding.ItemChallengeBinding;

public final class ChallengeViewHolder extends RecyclerView.ViewHolder {

    public final ChallengeAdapter owner;
    public final ItemChallengeBinding binding;

    public ChallengeViewHolder(ChallengeAdapter challengeAdapter, ItemChallengeBinding binding) {
        super((MaterialCardView) binding.getRoot());
        this.owner = challengeAdapter;
        this.binding = binding;
    }
}
