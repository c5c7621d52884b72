/*
 * Sends a challenge invite from the profile screen. The player's image code, name and key go to
 * the confirmation screen through the given NavController, with fallbacks while the rating is
 * still null.
 */
package com.bellaren.matematika.ui.fragments.profile

import android.app.Activity
import androidx.navigation.NavController
import app.profile.ActionPlayerProfileScreenToConfirmChallengeScreen
import com.bellaren.matematika.models.UserRating

object UserActions {
    /**
     * Opens the challenge confirmation against this player. Until the rating has loaded the name
     * shows as "***" and the image code is -1.
     */
    fun invite(activity: Activity, userRating: UserRating?, userKey: String, navController: NavController) {
        navController.navigate(
            ActionPlayerProfileScreenToConfirmChallengeScreen(
                userRating?.imageCode ?: -1,
                userRating?.userName ?: "***",
                userKey
            )
        )
    }
}
