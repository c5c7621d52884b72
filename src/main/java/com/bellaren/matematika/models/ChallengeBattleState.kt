/*
 * Immutable battle screen state. Challenge and questions default to null, and the game state
 * starts at BattleGameState.Initial.
 */
package com.bellaren.matematika.models

import com.bellaren.matematika.ui.fragments.games.challenge.battle.BattleGameState

import androidx.annotation.Keep

@Keep
data class ChallengeBattleState(
    val challenge: Challenge? = null,
    val questions: ChallengeQuestions? = null,
    val gameState: BattleGameState = BattleGameState.Initial
) {
}
