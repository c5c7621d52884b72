/*
 * Navigation directions from the confirm screen to the battle screen that carry one challenge id
 * as their only argument. Equality and hash depend only on that id, because the action id is the
 * same for every instance.
 */
package app.challenge.confirm;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bellaren.matematika.R;

import java.util.Objects;

/**
 * Action class for navigation from ConfirmChallengeScreen to ChallengeBattleScreen.
 */
public final class ConfirmToBattleAction implements NavDirections {

    private final int actionId;
    private final String challengeId;

    public ConfirmToBattleAction(String challengeId) {
        // Every instance uses this same navigation action resource.
        this.actionId = R.id.action_confirmChallengeScreen_to_challengeBattleScreen;
        this.challengeId = challengeId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, and the destination must read the id with this same
        // key.
        bundle.putString("challenge_id", challengeId);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmToBattleAction)) return false;
        ConfirmToBattleAction that = (ConfirmToBattleAction) o;
        return Objects.equals(challengeId, that.challengeId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares only challengeId.
        return challengeId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionConfirmChallengeScreenToChallengeBattleScreen(challengeId=" + challengeId + ")";
    }
}
