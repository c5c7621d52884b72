/*
 * Navigation direction from the challenge details screen to the battle screen, carrying the
 * challenge id as a bundle argument.
 */
package app.challenge;

import android.os.Bundle;

import com.bellaren.matematika.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeBattleAction implements NavDirections {

    public final String challengeId;

    public final int actionId;

    /**
     * The action id is the same resource constant for every instance; only challengeId varies.
     */
    public ChallengeBattleAction(String challengeId) {
        super();
        this.challengeId = challengeId;
        this.actionId = R.id.action_challengeDetailsScreen_to_challengeBattleScreen;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle per call holds the id under "challenge_id", so changes to a returned
        // bundle don't reach this object.
        final Bundle header = new Bundle();
        header.putString("challenge_id", this.challengeId);
        return header;
    }

    public int getActionId() {
        return this.actionId;
    }

    /**
     * Only challengeId is compared, because actionId is the same constant for every instance.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChallengeBattleAction) {
        } else {
            return false;
        }
        final ChallengeBattleAction challengeBattleAction = (ChallengeBattleAction) other;
        if (!Intrinsics.areEqual(this.challengeId, challengeBattleAction.challengeId)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals by hashing challengeId alone.
     */
    public int hashCode() {
        return this.challengeId.hashCode();
    }

    public String toString() {
        return "ActionChallengeDetailsScreenToChallengeBattleScreen(challengeId=" + this.challengeId + ")";
    }
}
