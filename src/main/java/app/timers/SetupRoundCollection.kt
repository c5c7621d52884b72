package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle


/**
 * Shows the loading state, then sets up round flow collection
 */
suspend fun ChallengeBattleScreen.setupRoundCollection() {
    val currentContext = this

    // Loading is shown before the events flow is collected, so it comes before any round handling.
    showLoading()
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect(RoundCollector(currentContext))
    }
}
