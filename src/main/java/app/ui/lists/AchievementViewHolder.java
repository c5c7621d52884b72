package app.ui.lists;

import app.training.binding.AchievementBinding;

import x1.w1_2;

/**
 * Holds one achievement row's bound views. The item view is the binding's root.
 */
public final class AchievementViewHolder extends w1_2 {
    public final AchievementBinding binding;

    public AchievementViewHolder(AchievementBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
