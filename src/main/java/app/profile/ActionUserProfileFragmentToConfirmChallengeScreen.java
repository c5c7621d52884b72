/*
 * Navigation directions from the user profile fragment to the challenge confirmation screen,
 * carrying the opponent's image code, name and id. The action id is set once in the constructor
 * from the graph resource, and getArguments writes the three values into a Bundle under the keys
 * the destination expects. equals, hashCode and toString depend only on the opponent fields, so
 * instances with the same data compare equal.
 */
package app.profile;

import android.os.Bundle;

import com.bellaren.matematika.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionUserProfileFragmentToConfirmChallengeScreen implements NavDirections {
    public final int actionId;
    public final String opponentId;
    public final int opponentImageCode;
    public final String opponentName;

    public ActionUserProfileFragmentToConfirmChallengeScreen(int opponentImageCode, String opponentName, String opponentId) {
        this.opponentImageCode = opponentImageCode;
        this.opponentName = opponentName;
        this.opponentId = opponentId;
        // Fixed for every instance; only the opponent values differ between directions objects.
        this.actionId = R.id.action_userProfileFragment_to_confirmChallengeScreen;
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a fresh Bundle, so the caller may modify it freely.
        Bundle bundle = new Bundle();
        bundle.putInt("opponent_image_code", this.opponentImageCode);
        bundle.putString("opponent_name", this.opponentName);
        bundle.putString("opponent_id", this.opponentId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionUserProfileFragmentToConfirmChallengeScreen)) {
            return false;
        }
        ActionUserProfileFragmentToConfirmChallengeScreen actionUserProfileFragmentToConfirmChallengeScreen = (ActionUserProfileFragmentToConfirmChallengeScreen) obj;
        // The name and id comparisons accept nulls on either side; the image code must match
        // exactly.
        return this.opponentImageCode == actionUserProfileFragmentToConfirmChallengeScreen.opponentImageCode && Intrinsics.areEqual(this.opponentName, actionUserProfileFragmentToConfirmChallengeScreen.opponentName) && Intrinsics.areEqual(this.opponentId, actionUserProfileFragmentToConfirmChallengeScreen.opponentId);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: an image code of -1 contributes -31 before the name
        // hash is added and the sum is multiplied again. A null name or id throws
        // NullPointerException here.
        return this.opponentId.hashCode() + (this.opponentName.hashCode() + this.opponentImageCode * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionUserProfileFragmentToConfirmChallengeScreen(opponentImageCode=");
        sb.append(this.opponentImageCode);
        sb.append(", opponentName=");
        sb.append(this.opponentName);
        sb.append(", opponentId=");
        return sb.append(this.opponentId).append(")").toString();
    }
}
