/*
 * Packages the navigation action from the users screen to the challenge-confirmation screen
 * together with the chosen opponent's image code, name and id. The action id is fixed when the
 * object is built, and getArguments copies the three fields into a Bundle each time it is called.
 * Two instances are equal when their three opponent fields match.
 */
package app.users.coroutines;

import android.os.Bundle;

import com.bellaren.matematika.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionUsersScreenToConfirmChallengeScreen implements NavDirections {
    public final int actionId;
    public final int opponentImageCode;
    public final String opponentName;
    public final String opponentId;

    public ActionUsersScreenToConfirmChallengeScreen(
            int opponentImageCode,
            String opponentName,
            String opponentId
    ) {

        this.opponentImageCode = opponentImageCode;
        this.opponentName = opponentName;
        this.opponentId = opponentId;
        // The action id is always the same resource id, so no constructor argument changes it.
        actionId = R.id.action_usersScreen_to_confirmChallengeScreen;

    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call under fixed snake_case keys, and actionId is not
        // part of it.
        Bundle bundle = new Bundle();
        bundle.putInt("opponent_image_code", opponentImageCode);
        bundle.putString("opponent_name", opponentName);
        bundle.putString("opponent_id", opponentId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof  ActionUsersScreenToConfirmChallengeScreen)) {
            return false;
        }
        // The action id is not compared because every instance holds the same one.
        ActionUsersScreenToConfirmChallengeScreen actionUsersScreenToConfirmChallengeScreen = (ActionUsersScreenToConfirmChallengeScreen) obj;
        if (this.opponentImageCode != actionUsersScreenToConfirmChallengeScreen.opponentImageCode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so names or ids that are null on both
        // sides still match.
        if (!Intrinsics.areEqual(this.opponentName, actionUsersScreenToConfirmChallengeScreen.opponentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opponentId, actionUsersScreenToConfirmChallengeScreen.opponentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((imageCode * 31) + nameHash) * 31 + idHash. For example, code 2, name hash 5
        // and id hash 7 give (62 + 5) * 31 + 7 = 2084. This needs a non-null name and id because
        // hashCode is called on them directly.
        return this.opponentId.hashCode() + (this.opponentName.hashCode() + this.opponentImageCode * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionUsersScreenToConfirmChallengeScreen(opponentImageCode=");
        sb2.append(this.opponentImageCode);
        sb2.append(", opponentName=");
        sb2.append(this.opponentName);
        sb2.append(", opponentId=");
        return sb2.append(this.opponentId).append(")").toString();
    }

}
