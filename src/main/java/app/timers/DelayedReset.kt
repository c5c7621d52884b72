package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import com.bumptech.glide.f_2

/**
 * Waits one second, then shows the next question
 */
private suspend fun ChallengeBattleScreen.delayedReset() {
    f_2.k(1000L)
    // Runs only after the call above returns, because this suspend function runs in order.
    showNextQuestion(null)
}
