/*
 * Collects dialog.viewModel.requests and maps each NetworkResult onto the dialog's controls. The
 * call suspends until the flow ends or its coroutine is cancelled.
 */
package com.bellaren.matematika.ui.fragments.profile.edit

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.profile.edit.EditProfileBottomDialog.Companion.showSaveControls

/**
 * Shows the profile upload's progress on the edit dialog and closes it once the upload is done.
 */
suspend fun LifecycleOwner.observeEditProfile(dialog: EditProfileBottomDialog) {
    dialog.viewModel.requests.collect { result ->
        when (result) {
            is NetworkResult.Loading<*> -> dialog.binding?.let {
                it.progressBar.visibility = View.VISIBLE
                it.saveBtn.visibility = View.GONE
                it.changePhotoBtn.visibility = View.GONE
            }
            is NetworkResult.Success<*> -> {
                // Controls are restored before the dialog is dismissed. An error only restores
                // them and leaves the dialog open for another try.
                dialog.showSaveControls()
                dialog.dismiss()
            }
            is NetworkResult.Error<*> -> dialog.showSaveControls()
        }
    }
}
