package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import app.training.binding.AchievementBinding;


/**
 * Holds one achievement row's bound views. The item view is the binding's root.
 */
public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    public final AchievementBinding binding;

    public AchievementViewHolder(AchievementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
