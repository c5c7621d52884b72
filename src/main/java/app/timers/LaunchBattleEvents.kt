/*
 * Feeds the view model's battle state into a BattleStateCollector bound to this screen.
 */
package app.timers

import app.challenge.BattleStateCollector
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the battle state through the view lifecycle owner
 */
private suspend fun ChallengeBattleScreen.launchBattleEvents() {
    val currentContext = this

    // Collection stops below STARTED and restarts on each return to it, and this call suspends
    // until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state
            .collect(BattleStateCollector(currentContext, 1))
    }
}
