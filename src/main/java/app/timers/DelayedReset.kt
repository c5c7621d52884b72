package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import kotlinx.coroutines.delay

/**
 * Waits one second, then shows the next question
 */
private suspend fun ChallengeBattleScreen.delayedReset() {
    delay(1000L)
    // Runs only after the call above returns, because this suspend function runs in order.
    showNextQuestion(null)
}
