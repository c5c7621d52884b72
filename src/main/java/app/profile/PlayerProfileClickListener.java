/*
 * Handles clicks on the player profile screen's buttons, with the index given at construction
 * choosing the action. Index 0 pops the back stack when a NavController is found. Index 1 opens
 * the challenge confirmation for the shown profile, 2 opens the profile image screen, and any
 * other index opens the edit profile dialog. Forward navigation goes through
 * UiHelpers.navigateSafe with the screen's lifecycle scope. The challenge branch reads
 * profileUserId and userRating from the screen at click time, so it sees whatever the result
 * collector last stored.
 */
package app.profile;

import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.ui.fragments.profile.PlayerProfileScreen;

import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProfileClickListener implements View.OnClickListener {
    public final int index;

    public final PlayerProfileScreen screen;

    public PlayerProfileClickListener(PlayerProfileScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Image code sent with the challenge when no rating has loaded yet.
        int imageCode = -1;
        int index = this.index;
        PlayerProfileScreen screen = this.screen;
        // index tells which button of the profile screen was clicked
        switch (index) {
            case 0:
                int backIndex = PlayerProfileScreen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // If no NavController can be found, the back click is ignored rather than failing.
                androidx.navigation.NavController findNavController = UiHelpers.findNavControllerOrNull(screen);
                if (findNavController != null) {
                    findNavController.popBackStack();
                    return;
                }
                return;
            case 1:
                int challengeIndex = PlayerProfileScreen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                String userId = screen.profileUserId;
                // Without a profile user id there is no opponent to challenge, so the click does
                // nothing.
                if (userId != null) {
                    UserRating userRating = screen.userRating;
                    String userName = userRating != null ? userRating.getUserName() : null;
                    // A missing rating or a null name falls back to "***", so the destination
                    // always receives a non-null name.
                    if (userName == null) {
                        userName = "***";
                    }
                    UserRating userRating2 = screen.userRating;
                    if (userRating2 != null) {
                        imageCode = userRating2.getImageCode();
                    }
                    // Navigation is passed the screen's lifecycle scope, so it is tied to the
                    // screen's lifecycle rather than run directly on the NavController.
                    UiHelpers.navigateSafe(screen, new ActionPlayerProfileScreenToConfirmChallengeScreen(imageCode, userName, userId), LifecycleOwnerKt.getLifecycleScope(screen));
                    return;
                }
                return;
            case 2:
                int imageIndex = PlayerProfileScreen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                UiHelpers.navigateSafe(screen, new androidx.navigation.ActionOnlyNavDirections(R.id.action_playerProfileScreen_to_profileImageFragment), LifecycleOwnerKt.getLifecycleScope(screen));
                return;
            // Every index other than 0, 1 and 2 lands here, including negative ones, so a listener
            // built with an unexpected index opens the edit dialog.
            default:
                int editIndex = PlayerProfileScreen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                UiHelpers.navigateSafe(screen, new androidx.navigation.ActionOnlyNavDirections(R.id.action_playerProfileScreen_to_editProfileBottomDialog), LifecycleOwnerKt.getLifecycleScope(screen));
                return;
        }
    }
}
