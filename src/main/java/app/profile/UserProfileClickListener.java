/*
 * Handles clicks on the user profile fragment's buttons, dispatching on the index given at
 * construction. Index 0 pops the back stack, and 1 opens the challenge confirmation for the shown
 * profile. Indices 2 and 3 both open the profile image screen, and 4 opens the edit profile
 * dialog. Any other index opens a fixed web link through an ACTION_VIEW intent. In-app navigation
 * goes through UiHelpers.navigateSafe with the fragment's lifecycle scope, while the challenge
 * branch reads the profile id and rating the fragment holds at click time.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.ui.fragments.profile.UserProfileFragment;

import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int index;

    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, int index) {
        this.index = index;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // -1 is sent as the image code when no rating has loaded.
        int imageCode = -1;
        int index = this.index;
        UserProfileFragment fragment = this.fragment;
        // index tells which button of the profile screen was clicked
        switch (index) {
            case 0:
                int backIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A missing NavController makes the back click a no-op.
                androidx.navigation.NavController findNavController = UiHelpers.findNavControllerOrNull(fragment);
                if (findNavController != null) {
                    findNavController.popBackStack();
                    return;
                }
                return;
            case 1:
                int challengeIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The shown profile's user id is passed as the opponent id. While it is null, the
                // click does nothing.
                String userId = fragment.profileUserId;
                if (userId != null) {
                    UserRating userRating = fragment.userRating;
                    String userName = userRating != null ? userRating.getUserName() : null;
                    // A missing rating or a null name becomes "***", and without a rating the
                    // image code stays -1.
                    if (userName == null) {
                        userName = "***";
                    }
                    UserRating userRating2 = fragment.userRating;
                    if (userRating2 != null) {
                        imageCode = userRating2.getImageCode();
                    }
                    // The opponent data travels as the arguments of
                    // ActionUserProfileFragmentToConfirmChallengeScreen, read back under its
                    // Bundle keys.
                    UiHelpers.navigateSafe(fragment, new ActionUserProfileFragmentToConfirmChallengeScreen(imageCode, userName, userId), LifecycleOwnerKt.getLifecycleScope(fragment));
                    return;
                }
                return;
            case 2:
                int imageIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiHelpers.navigateSafe(fragment, new androidx.navigation.ActionOnlyNavDirections(R.id.action_userProfileFragment_to_profileImageFragment), LifecycleOwnerKt.getLifecycleScope(fragment));
                return;
            // Two indices lead to the same profile image action, so two different views can share
            // it.
            case 3:
                int secondImageIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiHelpers.navigateSafe(fragment, new androidx.navigation.ActionOnlyNavDirections(R.id.action_userProfileFragment_to_profileImageFragment), LifecycleOwnerKt.getLifecycleScope(fragment));
                return;
            case 4:
                int editIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiHelpers.navigateSafe(fragment, new androidx.navigation.ActionOnlyNavDirections(R.id.action_userProfileFragment_to_editProfileBottomDialog), LifecycleOwnerKt.getLifecycleScope(fragment));
                return;
            // Every index above 4, and any negative index, opens the link.
            default:
                int linkIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://t.me/example_channel"));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // view intent; nothing in this method catches it.
                fragment.startActivity(intent);
                return;
        }
    }
}
