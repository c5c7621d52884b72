/*
 * Routes the view model's effects flow into a TimerCollector for this screen while its view
 * lifecycle is at least STARTED.
 */
package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle


/**
 * Sets up timer effects collection
 */
suspend fun ChallengeBattleScreen.launchTimerCollection() {
    val currentContext = this

    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.effects.collect(TimerCollector(currentContext))
    }
}
