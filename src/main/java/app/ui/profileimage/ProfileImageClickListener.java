/*
 * Handles the two buttons of the profile image picker, with the position choosing between saving
 * and leaving. Position 0 takes the fragment's currentImageId as the profile image. It stores the
 * id in the view model cache and in preferences under "profile_image", then sends it to the server
 * through uploadProfile. Any other position pops the navigation back stack without saving.
 */
package app.ui.profileimage;

import android.view.View;

import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel;
import com.bellaren.matematika.ui.fragments.profile.change_image.ProfileImageFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfileImageClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int position;
    public final ProfileImageFragment fragment;

    public ProfileImageClickListener(ProfileImageFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ProfileImageFragment fragment = this.fragment;
        // Only 0 saves; every other value just closes the screen.
        switch (this.position) {
            case 0:
                // Save the currently selected image
                ProfileViewModel profileViewModel = fragment.getViewModel();
                int currentImageId = fragment.currentImageId;
                profileViewModel.cachedImageCode = currentImageId;
                profileViewModel.appPrefs.prefs.edit().putInt("profile_image", currentImageId).apply();
                fragment.getViewModel().refreshUserData();
                // The cache and the preference are written before the upload starts, so they
                // already hold the new id whatever the upload's outcome.
                ProfileUploadKt.uploadProfile(profileViewModel, java.util.Collections.singletonMap("imageCode", currentImageId));
                break;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
        }
    }
}
