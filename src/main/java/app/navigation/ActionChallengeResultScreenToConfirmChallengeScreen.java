/*
 * Describes the navigation from the challenge result screen to the rematch confirmation screen.
 * The constructor fixes the three opponent values, getActionId returns the action's resource id,
 * and getArguments builds a fresh Bundle from them on every call.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bellaren.matematika.R;

/**
 * Navigation from the challenge result to the challenge confirmation for a rematch, carrying the
 * opponent's image code, name and id.
 */
public final class ActionChallengeResultScreenToConfirmChallengeScreen implements NavDirections {
    public final int opponentImageCode;
    public final String opponentName;
    public final String opponentId;

    public ActionChallengeResultScreenToConfirmChallengeScreen(int opponentImageCode, String opponentName, String opponentId) {
        this.opponentImageCode = opponentImageCode;
        this.opponentName = opponentName;
        this.opponentId = opponentId;
    }

    @Override
    public int getActionId() {
        return R.id.action_challengeResultScreen_to_confirmChallengeScreen;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names the destination declares in the navigation graph.
        bundle.putInt("opponent_image_code", opponentImageCode);
        bundle.putString("opponent_name", opponentName);
        bundle.putString("opponent_id", opponentId);
        return bundle;
    }
}
