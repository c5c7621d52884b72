package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import com.bumptech.glide.e_2
import ue.h0_2

/**
 * Sets up timer effects collection
 */
private suspend fun ChallengeBattleScreen.launchTimerCollection() {
    // Screen reference for the collector, since `this` inside the lambda may name another
    // receiver.
    val currentContext = this

    e_2.W(viewLifecycleOwner) {
        h0_2.k(viewModel.effects, TimerCollector(currentContext, null))
    }
}
