/*
 * Ignores the emitted value: every emission reveals the game content and shows the next question,
 * passing null.
 */
package app.timers

import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the rounds once the challenge and its questions have loaded.
 */
class RoundCollector(private val screen: ChallengeBattleScreen) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        screen.showGameContent()
        screen.showNextQuestion(null)
    }
}
