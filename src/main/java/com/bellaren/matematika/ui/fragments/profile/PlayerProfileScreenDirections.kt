/*
 * Navigation actions from the player profile screen. actionProfileLogin carries two flags and
 * actionProfileToProfileChooser carries none. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.bellaren.matematika.ui.fragments.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellaren.matematika.R

class PlayerProfileScreenDirections private constructor() {
    private data class ActionProfileLogin(
        val singIn: Boolean = false,
        val editUserName: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_profile_login

        /**
         * Both flags are always written and stay false unless set. The key names, singIn included,
         * must match the destination's arguments.
         */
        override val arguments: Bundle
            get() = Bundle().also {
                it.putBoolean("singIn", singIn)
                it.putBoolean("editUserName", editUserName)
            }
    }

    companion object {
        fun actionProfileLogin(singIn: Boolean = false, editUserName: Boolean = false): NavDirections =
            ActionProfileLogin(singIn, editUserName)

        fun actionProfileToProfileChooser(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_profile_chooser)
    }
}
