/*
 * Builds and fills the rows of an achievement list. onCreateViewHolder inflates item_achievement,
 * checks that every required child view exists, and wraps the views it keeps in an
 * ItemAchievementBinding held by an AchievementViewHolder. onBindViewHolder reads the Achievement
 * at the row's position from achievements. It writes the progress, texts and reward amounts into
 * that binding. It then shows either the reward group or the done icon, depending on whether the
 * achievement is achieved. getItemCount reports the size of the same list, so rows and data stay
 * in step only while achievements is the list being shown.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.Achievement;

import java.util.List;

import com.bellaren.matematika.databinding.ItemAchievementBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;


public final class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must stay non-null, because getItemCount and onBindViewHolder read it without a check.
     * Replace the whole list rather than the value it starts with.
     */
    public List achievements = kotlin.collections.CollectionsKt.emptyList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Throws a NullPointerException naming "parent" if RecyclerView passes null, before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. Attaching it here
        // as well would give the view a parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement, parent, false);
        // i always holds the id of the view currently being looked up. When a lookup fails, the
        // error below can then name that exact view.
        int i = R.id.achievement_done;

        ImageView achievementDone = (ImageView) ViewBindings.findChildViewById(view, i);
        if (achievementDone != null) {
            i = R.id.achievment_desc;
            TextView achievementDesc = (TextView) ViewBindings.findChildViewById(view, i);

            if (achievementDesc != null) {
                i = R.id.achievment_title;
                TextView achievementTitle = (TextView) ViewBindings.findChildViewById(view, i);

                if (achievementTitle != null) {
                    i = R.id.coins_img;

                    // coins_img, reward and xp_img are only checked for presence and are not
                    // passed to the binding. A layout without them still fails here.
                    if ((ImageView) ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.coins_txt;
                        TextView coinsTxt = (TextView) ViewBindings.findChildViewById(view, i);

                        if (coinsTxt != null) {
                            i = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, i);

                            if (progress != null) {
                                i = R.id.reward;

                                if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.rewards_group;
                                    Group rewardsGroup = (Group) ViewBindings.findChildViewById(view, i);

                                    if (rewardsGroup != null) {
                                        i = R.id.xp_img;

                                        if ((ImageView) ViewBindings.findChildViewById(view, i) != null) {
                                            i = R.id.xp_txt;
                                            TextView xpTxt = (TextView) ViewBindings.findChildViewById(view, i);

                                            if (xpTxt != null) {
                                                // Reached only when all ten lookups found a view, so
                                                // every field handed to the binding is non-null.
                                                ItemAchievementBinding binding = new ItemAchievementBinding(
                                                        (ConstraintLayout) view, achievementDone, achievementDesc,
                                                        achievementTitle, coinsTxt, progress, rewardsGroup, xpTxt);

                                                return new AchievementViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. For example, if progress is missing, i is still
        // R.id.progress and the message names that resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AchievementViewHolder achievementViewHolder = (AchievementViewHolder) viewHolder;
        Achievement achievement = (Achievement) achievements.get(position);
        Intrinsics.checkNotNullParameter(achievement, "achievement");
        ItemAchievementBinding binding = achievementViewHolder.binding;

        ProgressBar progress = binding.progress;
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current max. A value of 8 of 10 set against an older max of 5 would otherwise be cut
        // down.
        progress.setMax(achievement.getMaxProgress());
        progress.setProgress(achievement.getUserProgress());

        binding.achievmentTitle.setText(achievement.getTitle());
        binding.achievmentDesc.setText(achievement.getDesc());
        binding.xpTxt.setText(achievement.getXpRewardAmount());
        binding.coinsTxt.setText(achievement.getCoinsRewardAmount());

        Group rewardsGroup = binding.rewardsGroup;
        Intrinsics.checkNotNullExpressionValue(rewardsGroup, "rewardsGroup");
        // 8 is View.GONE and 0 is View.VISIBLE. An achieved item hides the reward group and shows
        // the done icon below, and an unachieved one does the reverse. Both are set on every bind,
        // so a recycled row never keeps the previous item's state.
        rewardsGroup.setVisibility(achievement.isAchieved() ? 8 : 0);

        ImageView achievementDone = binding.achievementDone;
        Intrinsics.checkNotNullExpressionValue(achievementDone, "achievementDone");
        achievementDone.setVisibility(achievement.isAchieved() ? 0 : 8);
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }
}
