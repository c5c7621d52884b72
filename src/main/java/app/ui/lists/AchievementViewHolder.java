/*
 * Holds the ItemAchievementBinding built by AchievementAdapter and passes its root view to
 * RecyclerView as the row.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import com.bellaren.matematika.databinding.ItemAchievementBinding;


public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    public final ItemAchievementBinding binding;

    public AchievementViewHolder(ItemAchievementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
