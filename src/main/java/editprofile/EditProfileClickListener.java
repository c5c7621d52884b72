/*
 * One listener class serves several buttons of the edit-profile dialog, and the int given at
 * construction picks the branch in onClick. The save branch writes name and age to the view
 * model's preferences, refreshes the view model, updates the profile screen under the dialog and
 * uploads the name.
 */
package editprofile;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.databinding.DialogEditProfileBinding;
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel;
import com.bellaren.matematika.ui.fragments.profile.UserProfileFragment;
import com.bellaren.matematika.ui.fragments.profile.edit.EditProfileBottomDialog;

import app.ui.profileimage.ProfileUploadKt;

/**
 * The edit-profile dialog's buttons: 0 closes, 1 saves the name and age, any other opens the
 * profile image screen.
 */
public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfileBottomDialog dialog;
    public final int action;

    public EditProfileClickListener(EditProfileBottomDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                DialogEditProfileBinding binding = dialog.getBinding();
                ProfileViewModel viewModel = dialog.getViewModel();
                // The text is trimmed before the blank test, so input of only spaces counts as
                // blank and the stored name is kept.
                String name = binding.userNameEdit.getText().toString().trim();
                // A blank name keeps the stored one.
                if (!name.isEmpty()) {
                    viewModel.appPrefs.setUserName(name);
                }
                // The age is written on every save, even when the name was left blank.
                viewModel.appPrefs.setUserAge(binding.agePicker.getValue());
                viewModel.refreshUserData();
                // The profile stays open under the dialog: it shows the saved name at once.
                Fragment below = dialog.getParentFragmentManager().getPrimaryNavigationFragment();
                // Any other primary fragment is left alone, and the null binding check skips the
                // update when the profile fragment has no view.
                if (below instanceof UserProfileFragment && ((UserProfileFragment) below).binding != null) {
                    ((UserProfileFragment) below).binding.userNameTxt.setText(viewModel.appPrefs.getUserName());
                }
                // The player's record gets the name too; observeEditProfile closes the dialog once
                // it is written. The record holds no age.
                ProfileUploadKt.uploadProfile(viewModel, java.util.Collections.singletonMap("userName", viewModel.appPrefs.getUserName()));
                return;
            default:
                // This branch does not dismiss the dialog itself; it navigates with the dialog's
                // own nav controller.
                NavHostFragment.findNavController(dialog).navigate(R.id.profileImageFragment);
                return;
        }
    }
}
