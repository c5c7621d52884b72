/*
 * Two factories for argument-free actions from the user profile screen, one to the profile images
 * and one to profile editing.
 */
package com.bellaren.matematika.ui.fragments.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellaren.matematika.R

class UserProfileFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileToProfileImages(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userProfile_to_profileImages)

        fun actionUserProfileToEditProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userProfile_to_editProfile)
    }
}
