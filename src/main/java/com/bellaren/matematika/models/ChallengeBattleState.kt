package com.bellaren.matematika.models

import androidx.annotation.Keep

/**
 * Both fields default to null, so an empty state needs no arguments.
 */
@Keep
data class ChallengeBattleState(
    val challenge: Challenge? = null,
    val questions: ChallengeQuestions? = null
) {
}
