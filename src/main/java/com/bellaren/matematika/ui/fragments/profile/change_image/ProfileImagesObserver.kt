/*
 * Collects the view model's requests with ProfileUploadCollector. The call suspends until the flow
 * ends or the calling coroutine is cancelled.
 */
package com.bellaren.matematika.ui.fragments.profile.change_image

import androidx.lifecycle.LifecycleOwner
import app.ui.profileimage.ProfileUploadCollector

/**
 * Shows the profile upload's progress and result on the image screen.
 */
suspend fun LifecycleOwner.observeProfileImages(fragment: ProfileImageFragment) {
    fragment.viewModel.requests.collect(ProfileUploadCollector(fragment))
}
