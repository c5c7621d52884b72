/*
 * A closed set of screen phases, so a when over it needs no else. Only Error carries data: a
 * nullable message.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.battle

/** Where the battle is: waiting, loading the challenge, playing, or failed. */
sealed class BattleGameState {
    object Initial : BattleGameState()

    object Loading : BattleGameState()

    object Playing : BattleGameState()

    data class Error(val message: String?) : BattleGameState()
}
