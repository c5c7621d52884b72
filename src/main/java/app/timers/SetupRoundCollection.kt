package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import com.bumptech.glide.e_2
import ue.h0_2

/**
 * Shows the loading state, then sets up round flow collection
 */
private suspend fun ChallengeBattleScreen.setupRoundCollection() {
    val currentContext = this

    // Loading is shown before the events flow is collected, so it comes before any round handling.
    showLoading()
    e_2.W(viewLifecycleOwner) {
        h0_2.k(viewModel.events, RoundCollector(currentContext, null))
    }
}
