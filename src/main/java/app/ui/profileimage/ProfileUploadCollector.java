/*
 * Collects the profile upload's NetworkResult flow for the image fragment and reflects each state
 * in its views. Loading hides the save and cancel buttons and shows the progress bar. Success
 * restores the controls through showControls and pops back. Error restores the controls and, when
 * a message is present, shows it in a snackbar on the root view. Any other result changes nothing,
 * and emit returns Unit.INSTANCE directly without suspending.
 */
package app.ui.profileimage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.profile.change_image.ProfileImageFragment;
import com.google.android.material.button.MaterialButton;

import app.snackbar.SnackbarFactory;

import com.bellaren.matematika.databinding.FragmentProfilePhotoBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfileUploadCollector implements FlowCollector {
    public final ProfileImageFragment fragment;

    public ProfileUploadCollector(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a NetworkResult throws ClassCastException here.
        NetworkResult result = (NetworkResult) obj;
        if (result instanceof NetworkResult.Loading) {
            // Hide the buttons while the upload is running
            Timber.tag("PROFILE_DEBUG");
            Timber.d("");
            FragmentProfilePhotoBinding binding = fragment.binding;
            // The binding must be non-null, so results have to arrive while the fragment's view
            // exists, or checkNotNull throws.
            Intrinsics.checkNotNull(binding);
            AppCompatButton cancelBtn = (AppCompatButton) binding.cancelBtn;
            Intrinsics.checkNotNullExpressionValue(cancelBtn, "cancelBtn");
            cancelBtn.setVisibility(View.GONE);
            MaterialButton saveBtn = (MaterialButton) binding.saveBtn;
            Intrinsics.checkNotNullExpressionValue(saveBtn, "saveBtn");
            saveBtn.setVisibility(View.GONE);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        } else if (result instanceof NetworkResult.Success) {
            Timber.tag("PROFILE_DEBUG");
            Timber.d("");
            ProfileImageFragment.showControls(fragment);
            // Popping only after Success means the picker closes only once the upload is
            // confirmed.
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (result instanceof NetworkResult.Error) {
            Timber.tag("PROFILE_DEBUG");
            ((NetworkResult.Error) result).getMessage();
            Timber.d("");
            ProfileImageFragment.showControls(fragment);
            String message = ((NetworkResult.Error) result).getMessage();
            // A null message still restores the controls but shows no snackbar.
            if (message != null) {
                FragmentProfilePhotoBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                SnackbarFactory.make(root, message).show();
            }
        }
        return Unit.INSTANCE;
    }
}
