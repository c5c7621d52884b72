/*
 * DiffUtil callback for UserRating lists: two entries are the same item when their user keys are
 * equal, and unchanged when the UserRating objects are equal. Every mode value leads to the same
 * comparison.
 */
package app.ui.lists;

import com.bellaren.matematika.models.UserRating;

import java.util.Objects;


public final class UserRatingDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    public final int mode;

    public UserRatingDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Casts throw ClassCastException if the list holds anything other than UserRating, despite
        // the Object type parameter.
        UserRating userRating = (UserRating) obj;
        UserRating userRating2 = (UserRating) obj2;
        switch (this.mode) {
            case 0:
                return Objects.equals(userRating, userRating2);
            default:
                return Objects.equals(userRating, userRating2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return areSameUser((UserRating) obj, (UserRating) obj2);
            default:
                return areSameUser((UserRating) obj, (UserRating) obj2);
        }
    }

    public final boolean areSameUser(UserRating userRating, UserRating userRating2) {
        switch (this.mode) {
            case 0:
                // Objects.equals treats two null keys as equal, so two ratings without a key are
                // matched as one item.
                return Objects.equals(userRating.getUserKey(), userRating2.getUserKey());
            default:
                return Objects.equals(userRating.getUserKey(), userRating2.getUserKey());
        }
    }
}
