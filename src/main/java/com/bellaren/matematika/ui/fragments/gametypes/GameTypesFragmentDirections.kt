/*
 * Offers two factories for argument-free actions from the game types screen: one to the
 * disable-ads dialog and one to the coins info screen. The private constructor leaves only these
 * companion functions.
 */
package com.bellaren.matematika.ui.fragments.gametypes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellaren.matematika.R

class GameTypesFragmentDirections private constructor() {
    companion object {
        fun actionGameTypesFragmentToDisableAdsDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_disableAdsDialog)

        fun actionGameTypesFragmentToCoinsInfoScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gameTypesFragment_to_coinsInfoScreen)
    }
}
