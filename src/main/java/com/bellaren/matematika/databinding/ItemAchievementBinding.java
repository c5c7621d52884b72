/*
 * Wraps one achievement row: inflate builds item_achievement, and bind looks up each required
 * child under the root and returns a binding whose final fields expose them. Both inflate
 * overloads end in bind, as do callers that already hold a root, so bind is the single point where
 * the view tree is checked. Any absent child aborts binding with an exception naming that id, so a
 * returned binding never holds a null view.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;

/** View binding for layout item_achievement.xml, in the form view binding generates. */
public final class ItemAchievementBinding implements ViewBinding {
    /**
     * The ConstraintLayout under which every other field was found. It is kept private and
     * returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView achievementDone;
    public final TextView achievmentDesc;
    public final TextView achievmentTitle;
    public final TextView coinsTxt;
    public final ProgressBar progress;
    public final Group rewardsGroup;
    public final TextView xpTxt;

    public ItemAchievementBinding(ConstraintLayout rootView, ImageView achievementDone, TextView achievmentDesc, TextView achievmentTitle, TextView coinsTxt, ProgressBar progress, Group rewardsGroup, TextView xpTxt) {
        this.rootView = rootView;
        this.achievementDone = achievementDone;
        this.achievmentDesc = achievmentDesc;
        this.achievmentTitle = achievmentTitle;
        this.coinsTxt = coinsTxt;
        this.progress = progress;
        this.rewardsGroup = rewardsGroup;
        this.xpTxt = xpTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAchievementBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the row gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    public static ItemAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the row by hand,
        // so bind always receives the row root rather than parent. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAchievementBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, and breaking out of this block skips the return, so the code
        // after it reports exactly the first view that was not found. Example: if progress is
        // absent, the lookups for achievement_done through coins_txt succeed, the check breaks
        // with id equal to R.id.progress, and the message ends in that resource's full name.
        missingId: {
            id = R.id.achievement_done;
            ImageView achievementDone = ViewBindings.findChildViewById(rootView, id);
            if (achievementDone == null) {
                break missingId;
            }
            id = R.id.achievment_desc;
            TextView achievmentDesc = ViewBindings.findChildViewById(rootView, id);
            if (achievmentDesc == null) {
                break missingId;
            }
            id = R.id.achievment_title;
            TextView achievmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievmentTitle == null) {
                break missingId;
            }
            id = R.id.coins_txt;
            TextView coinsTxt = ViewBindings.findChildViewById(rootView, id);
            if (coinsTxt == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rewards_group;
            Group rewardsGroup = ViewBindings.findChildViewById(rootView, id);
            if (rewardsGroup == null) {
                break missingId;
            }
            id = R.id.xp_txt;
            TextView xpTxt = ViewBindings.findChildViewById(rootView, id);
            if (xpTxt == null) {
                break missingId;
            }
            return new ItemAchievementBinding((ConstraintLayout) rootView, achievementDone, achievmentDesc, achievmentTitle, coinsTxt, progress, rewardsGroup, xpTxt);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
