/*
 * Navigation directions from the user ratings screen to a player profile. They carry the chosen
 * user's key and a fromRating flag that the constructor always sets to true. getArguments writes
 * both values into a Bundle under "fromRating" and "userKey", and getActionId names the action.
 * equals and hashCode use the same two fields.
 */
package app.rating;

import android.os.Bundle;

import com.bellaren.matematika.R;


import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class UserRatingsToPlayerProfileDirections implements NavDirections {
    public final boolean fromRating;
    public final String userKey;

    public UserRatingsToPlayerProfileDirections(String userKey) {
        this.fromRating = true;
        this.userKey = userKey;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a fresh Bundle, and a null userKey is stored as a null string.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromRating", this.fromRating);
        bundle.putString("userKey", this.userKey);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRatingsToPlayerProfileDirections)) {
            return false;
        }
        UserRatingsToPlayerProfileDirections userRatingsToPlayerProfileDirections = (UserRatingsToPlayerProfileDirections) obj;
        if (this.fromRating == userRatingsToPlayerProfileDirections.fromRating && Intrinsics.areEqual(this.userKey, userRatingsToPlayerProfileDirections.userKey)) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_userRatingsFragment_to_playerProfileScreen;
    }

    @Override
    public int hashCode() {
        int fromRatingHash;
        int userKeyHash = 0;
        if (this.fromRating) {
            fromRatingHash = 1231;
        } else {
            fromRatingHash = 1237;
        }
        // Because fromRating is always true, the hash is 1231 × 31 = 38161 plus the key's hash, or
        // exactly 38161 for a null key.
        int result = fromRatingHash * 31;
        String str = this.userKey;
        if (str != null) {
            userKeyHash = str.hashCode();
        }
        return result + userKeyHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionUserRatingsFragmentToPlayerProfileScreen(fromRating=");
        builder.append(this.fromRating);
        builder.append(", userKey=");
        builder.append(this.userKey);
        builder.append(')');
        return builder.toString();
    }
}
